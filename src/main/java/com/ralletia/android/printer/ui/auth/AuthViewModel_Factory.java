/*
 * Builds AuthViewModel instances for Dagger. Each get() call passes a LocalRepository to the
 * constructor, then sets the PrinterRepository declared by the base view model through that base's
 * members injector. create wraps the two providers. newInstance performs only the constructor step
 * and leaves the printer repository unset.
 */
package com.ralletia.android.printer.ui.auth;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Clase que implementa la interfase Provider que se usa para crear el AuthViewModel e inyectar sus variables
 */
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public AuthViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // The constructor runs first and injection second, because the field can only be set on an
    // existing instance; both providers are queried again on every call.
    AuthViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static AuthViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new AuthViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  public static AuthViewModel newInstance(LocalRepository localRepository) {
    return new AuthViewModel(localRepository);
  }
}

package com.ralletia.android.printer.ui.billing;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import me.a_2;

/**
 * Builds BillingMainViewModel with its constructor argument, then sets the inherited
 * printerRepository field.
 */
public final class BillingMainViewModel_Factory implements a_2 {
  private final a_2<LocalRepository> localRepositoryProvider;

  private final a_2<PrinterRepository> printerRepositoryProvider;

  public BillingMainViewModel_Factory(a_2<LocalRepository> localRepositoryProvider,
      a_2<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public BillingMainViewModel get() {
    // The constructor runs first and the field is set second, so this factory has not yet set
    // printerRepository while the constructor runs.
    BillingMainViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static BillingMainViewModel_Factory create(
      a_2<LocalRepository> localRepositoryProvider,
      a_2<PrinterRepository> printerRepositoryProvider) {
    return new BillingMainViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  public static BillingMainViewModel newInstance(LocalRepository localRepository) {
    return new BillingMainViewModel(localRepository);
  }
}

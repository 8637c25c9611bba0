/*
 * Creates AlbumViewModel instances for Dagger. Each get() builds a new model by passing a
 * LocalRepository to the constructor, then sets the PrinterRepository field through
 * BaseViewModel's members injector. Both providers are queried on every get().
 */
package com.ralletia.android.printer.ui.print.photos.multi;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public AlbumViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public AlbumViewModel get() {
    AlbumViewModel instance = newInstance(localRepositoryProvider.get());
    // This field injection runs after construction, so the AlbumViewModel constructor cannot use
    // the printer repository.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static AlbumViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new AlbumViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Builds the model with constructor arguments only; the printer repository stays unset until the
   * members injector runs.
   */
  public static AlbumViewModel newInstance(LocalRepository localRepository) {
    return new AlbumViewModel(localRepository);
  }
}

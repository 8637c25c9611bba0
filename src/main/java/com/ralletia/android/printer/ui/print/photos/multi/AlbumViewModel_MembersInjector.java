/*
 * Injects the PrinterRepository field into an existing AlbumViewModel. It delegates to
 * BaseViewModel's members injector and takes a value from the provider on each injectMembers call.
 * This covers models built outside AlbumViewModel_Factory.
 */
package com.ralletia.android.printer.ui.print.photos.multi;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AlbumViewModel_MembersInjector implements MembersInjector<AlbumViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public AlbumViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<AlbumViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new AlbumViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(AlbumViewModel instance) {
    // Asks the provider on every call, so whether instances share a repository depends on the
    // provider's scope.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}

/*
 * Sets the PrinterRepository member of an already built CameraScreenViewModel. The stored provider
 * supplies the repository, and BaseViewModel_MembersInjector assigns it. This matches the second
 * step of CameraScreenViewModel_Factory.get(); the LocalRepository is not touched here because it
 * is a constructor argument.
 */
package com.ralletia.android.printer.ui.scan.camerascreen;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CameraScreenViewModel_MembersInjector implements MembersInjector<CameraScreenViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CameraScreenViewModel_MembersInjector(
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<CameraScreenViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CameraScreenViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(CameraScreenViewModel instance) {
    // Each call fetches from the provider again, so injecting the same instance twice can assign a
    // different repository, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}

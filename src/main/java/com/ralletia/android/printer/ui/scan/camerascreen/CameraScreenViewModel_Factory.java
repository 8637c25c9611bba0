/*
 * Supplies CameraScreenViewModel instances in two steps. get() passes a LocalRepository from its
 * provider to the constructor, then sets the PrinterRepository member through
 * BaseViewModel_MembersInjector. The two dependencies arrive differently, one through the
 * constructor and one as a member, and each get() call asks both providers again.
 */
package com.ralletia.android.printer.ui.scan.camerascreen;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CameraScreenViewModel_Factory implements Factory<CameraScreenViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public CameraScreenViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public CameraScreenViewModel get() {
    CameraScreenViewModel instance = newInstance(localRepositoryProvider.get());
    // Member injection runs after the constructor returns, so the constructor itself cannot see
    // the PrinterRepository.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static CameraScreenViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new CameraScreenViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Takes only the LocalRepository; a caller using this directly must set PrinterRepository
   * itself, as get() does.
   */
  public static CameraScreenViewModel newInstance(LocalRepository localRepository) {
    return new CameraScreenViewModel(localRepository);
  }
}

package com.ralletia.android.printer.ui.scan.camerascreen;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import me.a_2;

public final class CameraScreenViewModel_Factory implements a_2 {
  private final a_2<LocalRepository> localRepositoryProvider;

  private final a_2<PrinterRepository> printerRepositoryProvider;

  public CameraScreenViewModel_Factory(a_2<LocalRepository> localRepositoryProvider,
      a_2<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public CameraScreenViewModel get() {
    // LocalRepository comes through the constructor and is usable there. PrinterRepository is only
    // set afterwards, so the constructor must not rely on it.
    CameraScreenViewModel instance = newInstance(localRepositoryProvider.get());
    // Each get() asks the local provider first, then the printer provider, and returns a new view
    // model every time.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static CameraScreenViewModel_Factory create(
      a_2<LocalRepository> localRepositoryProvider,
      a_2<PrinterRepository> printerRepositoryProvider) {
    return new CameraScreenViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  public static CameraScreenViewModel newInstance(LocalRepository localRepository) {
    return new CameraScreenViewModel(localRepository);
  }
}

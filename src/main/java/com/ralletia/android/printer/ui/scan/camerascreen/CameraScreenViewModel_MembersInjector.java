package com.ralletia.android.printer.ui.scan.camerascreen;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import yd.a_2;

public final class CameraScreenViewModel_MembersInjector implements a_2<CameraScreenViewModel> {
  private final me.a_2<PrinterRepository> printerRepositoryProvider;

  public CameraScreenViewModel_MembersInjector(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static a_2<CameraScreenViewModel> create(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    return new CameraScreenViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(CameraScreenViewModel instance) {
    // Only the base-class repository is set here. LocalRepository is a constructor argument and is
    // never handled by this injector.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}

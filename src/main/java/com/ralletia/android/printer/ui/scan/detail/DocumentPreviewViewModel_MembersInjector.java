package com.ralletia.android.printer.ui.scan.detail;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

/**
 * Only the printer repository from BaseViewModel is set here. The local repository is passed
 * through the constructor and is never touched.
 */
public final class DocumentPreviewViewModel_MembersInjector implements yd.a_2<DocumentPreviewViewModel> {
  private final me.a_2<PrinterRepository> printerRepositoryProvider;

  public DocumentPreviewViewModel_MembersInjector(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static yd.a_2<DocumentPreviewViewModel> create(
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    return new DocumentPreviewViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(DocumentPreviewViewModel instance) {
    // The provider is queried on every call. Nothing is kept between injections.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}

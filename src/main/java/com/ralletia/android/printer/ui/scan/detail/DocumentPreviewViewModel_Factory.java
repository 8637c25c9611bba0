package com.ralletia.android.printer.ui.scan.detail;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

/**
 * Every get() constructs a new view model. Nothing is cached, so each caller gets a separate
 * instance.
 */
public final class DocumentPreviewViewModel_Factory implements me.a_2<DocumentPreviewViewModel> {
  private final me.a_2<LocalRepository> localRepositoryProvider;

  private final me.a_2<PrinterRepository> printerRepositoryProvider;

  public DocumentPreviewViewModel_Factory(me.a_2<LocalRepository> localRepositoryProvider,
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public DocumentPreviewViewModel get() {
    // The constructor receives only the local repository. The printer repository is set
    // afterwards, so it cannot be used inside the constructor.
    DocumentPreviewViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static DocumentPreviewViewModel_Factory create(
      me.a_2<LocalRepository> localRepositoryProvider,
      me.a_2<PrinterRepository> printerRepositoryProvider) {
    return new DocumentPreviewViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * This returns an instance without the printer repository. A direct caller must inject that
   * member itself.
   */
  public static DocumentPreviewViewModel newInstance(LocalRepository localRepository) {
    return new DocumentPreviewViewModel(localRepository);
  }
}

/*
 * Dagger factory for DocumentPreviewViewModel. get builds the view model from a LocalRepository
 * through newInstance, then sets its PrinterRepository through BaseViewModel_MembersInjector. Both
 * providers are queried on every call, and every call yields a new view model.
 */
package com.ralletia.android.printer.ui.scan.detail;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentPreviewViewModel_Factory implements Factory<DocumentPreviewViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  public DocumentPreviewViewModel_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public DocumentPreviewViewModel get() {
    // Constructor injection has to come first, since the repository setter needs an existing
    // instance to write into.
    DocumentPreviewViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static DocumentPreviewViewModel_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new DocumentPreviewViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Builds the view model without member injection, so the PrinterRepository is not set by this
   * method.
   */
  public static DocumentPreviewViewModel newInstance(LocalRepository localRepository) {
    return new DocumentPreviewViewModel(localRepository);
  }
}

/*
 * Performs member injection on a DocumentPreviewViewModel that already exists. injectMembers
 * fetches a PrinterRepository from the provider on every call and sets it through
 * BaseViewModel_MembersInjector, the same setter the view model factory calls after construction.
 */
package com.ralletia.android.printer.ui.scan.detail;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentPreviewViewModel_MembersInjector implements MembersInjector<DocumentPreviewViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public DocumentPreviewViewModel_MembersInjector(
      Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<DocumentPreviewViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new DocumentPreviewViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(DocumentPreviewViewModel instance) {
    // Calling this twice fetches and sets the repository again, because nothing here guards
    // against repeat calls.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}

package com.ralletia.android.printer.ui.fax.cover;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import me.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoverViewModel_Factory implements a_2 {
  private final a_2<LocalRepository> localRepositoryProvider;

  private final a_2<PrinterRepository> printerRepositoryProvider;

  public CoverViewModel_Factory(a_2<LocalRepository> localRepositoryProvider,
      a_2<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public CoverViewModel get() {
    // The printer repository is injected only after construction, so the CoverViewModel
    // constructor cannot use it.
    CoverViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static CoverViewModel_Factory create(a_2<LocalRepository> localRepositoryProvider,
      a_2<PrinterRepository> printerRepositoryProvider) {
    return new CoverViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  public static CoverViewModel newInstance(LocalRepository localRepository) {
    return new CoverViewModel(localRepository);
  }
}

package com.ralletia.android.printer.ui.print;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import me.a_2;

/**
 * Constructor injection runs first and the printer repository is injected as a member afterwards,
 * so PrintViewModel's constructor cannot use it.
 */
public final class PrintViewModel_Factory implements a_2 {
  private final a_2<LocalRepository> localRepositoryProvider;

  private final a_2<PrinterRepository> printerRepositoryProvider;

  public PrintViewModel_Factory(a_2<LocalRepository> localRepositoryProvider,
      a_2<PrinterRepository> printerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public PrintViewModel get() {
    PrintViewModel instance = newInstance(localRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static PrintViewModel_Factory create(a_2<LocalRepository> localRepositoryProvider,
      a_2<PrinterRepository> printerRepositoryProvider) {
    return new PrintViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
  }

  /**
   * Sets only the local repository; callers outside get() must inject the printer repository
   * themselves.
   */
  public static PrintViewModel newInstance(LocalRepository localRepository) {
    return new PrintViewModel(localRepository);
  }
}

/*
 * Dagger factory for the topic view model; each get call builds a new instance.
 */
package com.ralletia.android.printer.ui.print.quizz.topic;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TopicViewModel_Factory implements Factory<TopicViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public TopicViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public TopicViewModel get() {
    // The constructor takes no arguments. The repository is set afterwards through the base view
    // model's injector, so it is not available inside the constructor.
    TopicViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static TopicViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new TopicViewModel_Factory(printerRepositoryProvider);
  }

  public static TopicViewModel newInstance() {
    return new TopicViewModel();
  }
}

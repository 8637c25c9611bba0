/*
 * Builds QuestionViewModel instances for Dagger. get constructs one through the no-argument
 * constructor, then sets its PrinterRepository through the base view model's members injector
 * before returning it.
 */
package com.ralletia.android.printer.ui.print.quizz.question;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class QuestionViewModel_Factory implements Factory<QuestionViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public QuestionViewModel_Factory(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  @Override
  public QuestionViewModel get() {
    QuestionViewModel instance = newInstance();
    // The provider is queried on every get, so each new view model receives whatever the provider
    // yields at that time.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    return instance;
  }

  public static QuestionViewModel_Factory create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new QuestionViewModel_Factory(printerRepositoryProvider);
  }

  /**
   * Returns an instance with no repository set; the caller must inject it.
   */
  public static QuestionViewModel newInstance() {
    return new QuestionViewModel();
  }
}

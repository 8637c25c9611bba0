/*
 * Sets the PrinterRepository on an already constructed QuestionViewModel, delegating to the base
 * view model's members injector.
 */
package com.ralletia.android.printer.ui.print.quizz.question;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionViewModel_MembersInjector implements MembersInjector<QuestionViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public QuestionViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<QuestionViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new QuestionViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestionViewModel instance) {
    // A repository is fetched from the provider on each call, so injecting the same instance twice
    // replaces the first value.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}

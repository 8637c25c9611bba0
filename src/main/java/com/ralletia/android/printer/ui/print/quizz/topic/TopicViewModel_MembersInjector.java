/*
 * Member injector that sets the repository on an already built topic view model.
 */
package com.ralletia.android.printer.ui.print.quizz.topic;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TopicViewModel_MembersInjector implements MembersInjector<TopicViewModel> {
  private final Provider<PrinterRepository> printerRepositoryProvider;

  public TopicViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
  }

  public static MembersInjector<TopicViewModel> create(
      Provider<PrinterRepository> printerRepositoryProvider) {
    return new TopicViewModel_MembersInjector(printerRepositoryProvider);
  }

  @Override
  public void injectMembers(TopicViewModel instance) {
    // The provider is asked on every call, so each injection receives whatever the provider yields
    // at that time.
    BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
  }
}

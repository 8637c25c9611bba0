/*
 * Injects the PrinterRepository into an already built TutorialViewModel, passing the instance to
 * BaseViewModel_MembersInjector. The provider is queried on every injectMembers call, so each call
 * may set a different repository object. create is a static shortcut for the constructor.
 */
package com.ralletia.android.printer.ui.tutorial;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialViewModel_MembersInjector implements MembersInjector<TutorialViewModel> {
    private final Provider<PrinterRepository> printerRepositoryProvider;

    public TutorialViewModel_MembersInjector(Provider<PrinterRepository> printerRepositoryProvider) {
        this.printerRepositoryProvider = printerRepositoryProvider;
    }

    public void injectMembers(TutorialViewModel instance) {
        BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
    }

    public static MembersInjector<TutorialViewModel> create(
        Provider<PrinterRepository> printerRepositoryProvider) {
        return new TutorialViewModel_MembersInjector(printerRepositoryProvider);
    }
}

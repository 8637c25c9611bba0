/*
 * Builds a TutorialViewModel in two steps. The LocalRepository is passed to the constructor, and
 * then the PrinterRepository is set on the new instance through BaseViewModel_MembersInjector.
 * Both providers are queried on each get, so each get returns a new view model. create and
 * newInstance are static entry points; newInstance skips the member injection.
 */
package com.ralletia.android.printer.ui.tutorial;

import com.ralletia.android.printer.data.repositories.LocalRepository;
import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
    private final Provider<LocalRepository> localRepositoryProvider;

    private final Provider<PrinterRepository> printerRepositoryProvider;

    public TutorialViewModel_Factory(
        Provider<LocalRepository> localRepositoryProvider,
        Provider<PrinterRepository> printerRepositoryProvider
    ) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.printerRepositoryProvider = printerRepositoryProvider;
    }

    @Override
    public TutorialViewModel get() {
        TutorialViewModel instance = newInstance(localRepositoryProvider.get());
        // Runs after construction, because the printer repository is set as a member rather than
        // passed to the constructor.
        BaseViewModel_MembersInjector.injectPrinterRepository(instance, printerRepositoryProvider.get());
        return instance;
    }

    public static TutorialViewModel_Factory create(
        Provider<LocalRepository> localRepositoryProvider,
        Provider<PrinterRepository> printerRepositoryProvider) {
        return new TutorialViewModel_Factory(localRepositoryProvider, printerRepositoryProvider);
    }

    /**
     * Takes only the constructor argument; a caller using it must inject the printer repository
     * itself.
     */
    public static TutorialViewModel newInstance(LocalRepository localRepository) {
        return new TutorialViewModel(localRepository);
    }
}

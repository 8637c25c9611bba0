/*
 * Dagger factory for the share request view model: each get creates a fresh instance with the
 * no-argument constructor, then sets its printer repository through the base view model's field
 * injector.
 */
package com.ralletia.android.printer.ui.share.detail.request;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareRequestViewModel_Factory implements Factory<ShareRequestViewModel> {
    private final Provider<PrinterRepository> printerRepositoryProvider;

    public ShareRequestViewModel_Factory(Provider<PrinterRepository> provider) {
        this.printerRepositoryProvider = provider;
    }

    public static ShareRequestViewModel_Factory create(Provider<PrinterRepository> provider) {
        return new ShareRequestViewModel_Factory(provider);
    }

    /**
     * Gives a bare instance whose repository is still unset; only get fills it.
     */
    public static ShareRequestViewModel newInstance() {
        return new ShareRequestViewModel();
    }

    @Override
    public ShareRequestViewModel get() {
        ShareRequestViewModel newInstance = newInstance();
        // Pulls from the provider on each call, so reuse of the repository follows the provider's
        // scope.
        BaseViewModel_MembersInjector.injectPrinterRepository(newInstance, this.printerRepositoryProvider.get());
        return newInstance;
    }
}

/*
 * Sets the printer repository on an existing share request view model through the base view
 * model's injector, the same step the factory runs after constructing one.
 */
package com.ralletia.android.printer.ui.share.detail.request;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareRequestViewModel_MembersInjector implements MembersInjector<ShareRequestViewModel> {
    private final Provider<PrinterRepository> printerRepositoryProvider;

    public ShareRequestViewModel_MembersInjector(Provider<PrinterRepository> provider) {
        this.printerRepositoryProvider = provider;
    }

    public static MembersInjector<ShareRequestViewModel> create(Provider<PrinterRepository> printerRepositoryProvider) {
        return new ShareRequestViewModel_MembersInjector(printerRepositoryProvider);
    }

    @Override
    public void injectMembers(ShareRequestViewModel shareRequestViewModel) {
        // Each call reads the provider again, so repeated injection may hand a different
        // repository unless the provider is scoped.
        BaseViewModel_MembersInjector.injectPrinterRepository(shareRequestViewModel, this.printerRepositoryProvider.get());
    }
}

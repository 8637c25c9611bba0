/*
 * Dagger factory for the member view model: each get builds a new instance with the no-argument
 * constructor, then sets the printer repository through the base view model's injector.
 */
package com.ralletia.android.printer.ui.share.detail.member;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
    private final Provider<PrinterRepository> printerRepositoryProvider;

    public MemberViewModel_Factory(Provider<PrinterRepository> provider) {
        this.printerRepositoryProvider = provider;
    }

    public static MemberViewModel_Factory create(Provider<PrinterRepository> provider) {
        return new MemberViewModel_Factory(provider);
    }

    /**
     * Returns an instance with no repository set; get adds it.
     */
    public static MemberViewModel newInstance() {
        return new MemberViewModel();
    }

    @Override
    public MemberViewModel get() {
        MemberViewModel newInstance = newInstance();
        // Asks the provider on every call, so sharing depends on the provider's scope.
        BaseViewModel_MembersInjector.injectPrinterRepository(newInstance, this.printerRepositoryProvider.get());
        return newInstance;
    }
}

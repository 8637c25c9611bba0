/*
 * Injects the printer repository into an already built member view model, reusing the base view
 * model's field injector, as the factory does after construction.
 */
package com.ralletia.android.printer.ui.share.detail.member;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MemberViewModel_MembersInjector implements MembersInjector<MemberViewModel> {
    private final Provider<PrinterRepository> printerRepositoryProvider;

    public MemberViewModel_MembersInjector(Provider<PrinterRepository> provider) {
        this.printerRepositoryProvider = provider;
    }

    public static MembersInjector<MemberViewModel> create(Provider<PrinterRepository> provider) {
        return new MemberViewModel_MembersInjector(provider);
    }

    public void injectMembers(MemberViewModel memberViewModel) {
        // Fetches from the provider on each call, so calling again may set a different repository
        // instance.
        BaseViewModel_MembersInjector.injectPrinterRepository(memberViewModel, this.printerRepositoryProvider.get());
    }
}

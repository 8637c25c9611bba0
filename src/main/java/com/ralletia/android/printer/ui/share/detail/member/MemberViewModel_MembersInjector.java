package com.ralletia.android.printer.ui.share.detail.member;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

import yd.a_2;

/**
 * Sets only the repository field inherited from the base view model. MemberViewModel adds nothing
 * else to inject.
 */
public final class MemberViewModel_MembersInjector implements a_2<MemberViewModel> {
    private final me.a_2<PrinterRepository> printerRepositoryProvider;

    public MemberViewModel_MembersInjector(me.a_2<PrinterRepository> provider) {
        this.printerRepositoryProvider = provider;
    }

    public static a_2<MemberViewModel> create(me.a_2<PrinterRepository> provider) {
        return new MemberViewModel_MembersInjector(provider);
    }

    public void injectMembers(MemberViewModel memberViewModel) {
        // The provider is queried on every call, so each injected view model gets whatever
        // instance the provider returns then.
        BaseViewModel_MembersInjector.injectPrinterRepository(memberViewModel, this.printerRepositoryProvider.get());
    }
}

package com.ralletia.android.printer.ui.share.detail.request;

import com.ralletia.android.printer.data.repositories.PrinterRepository;
import com.ralletia.android.printer.ui.base.BaseViewModel_MembersInjector;

/**
 * Injects only the inherited repository field, which it obtains from the provider on each call.
 */
public final class ShareRequestViewModel_MembersInjector implements yd.a_2<ShareRequestViewModel> {
    private final me.a_2<PrinterRepository> printerRepositoryProvider;

    public ShareRequestViewModel_MembersInjector(me.a_2<PrinterRepository> provider) {
        this.printerRepositoryProvider = provider;
    }

    public static yd.a_2<ShareRequestViewModel> create(me.a_2<PrinterRepository> printerRepositoryProvider) {
        return new ShareRequestViewModel_MembersInjector(printerRepositoryProvider);
    }

    @Override
    public void injectMembers(ShareRequestViewModel shareRequestViewModel) {
        BaseViewModel_MembersInjector.injectPrinterRepository(shareRequestViewModel, this.printerRepositoryProvider.get());
    }
}

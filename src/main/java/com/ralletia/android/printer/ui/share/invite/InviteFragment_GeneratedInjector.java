/*
 * Declares the single method that fills an InviteFragment's injected members.
 */
package com.ralletia.android.printer.ui.share.invite;

public interface InviteFragment_GeneratedInjector {
    void injectInviteFragment(InviteFragment code);
}

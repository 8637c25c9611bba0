/*
 * Declares the call that injects dependencies into an InviteBaseDialogFragment.
 */
package com.ralletia.android.printer.ui.share.invite;

public interface InviteBaseDialogFragment_GeneratedInjector {
    void injectInviteBaseDialogFragment(InviteBaseDialogFragment code);
}

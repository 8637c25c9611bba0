/*
 * Declares the call that injects dependencies into a HowItWorkDialogFragment.
 */
package com.ralletia.android.printer.ui.share.invite;

public interface HowItWorkDialogFragment_GeneratedInjector {
    void injectHowItWorkDialogFragment(HowItWorkDialogFragment code);
}

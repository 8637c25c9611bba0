/*
 * Injection entry point for the share request detail activity's members.
 */
package com.ralletia.android.printer.ui.share.detail.request;

public interface ShareRequestDetailActivity_GeneratedInjector {
    void injectShareRequestDetailActivity(ShareRequestDetailActivity shareRequestDetailActivity);
}

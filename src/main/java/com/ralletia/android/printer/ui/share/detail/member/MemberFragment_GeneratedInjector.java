/*
 * Injection entry point that fills a member fragment's injected members.
 */
package com.ralletia.android.printer.ui.share.detail.member;

public interface MemberFragment_GeneratedInjector {
    void injectMemberFragment(MemberFragment memberFragment);
}

/*
 * Entry point that Hilt_ReportIssueFragment.inject casts the component to.
 */
package com.ralletia.android.printer.ui.settings.report;

public interface ReportIssueFragment_GeneratedInjector {
	  void injectReportIssueFragment(ReportIssueFragment reportIssueFragment);
}

/*
 * Declares the one method through which a GroupNameDialogFragment receives its Hilt injections.
 */
package com.ralletia.android.printer.ui.share;

public interface GroupNameDialogFragment_GeneratedInjector {
  void injectGroupNameDialogFragment(GroupNameDialogFragment groupNameDialogFragment);
}

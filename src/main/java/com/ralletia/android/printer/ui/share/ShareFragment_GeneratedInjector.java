/*
 * Declares the one method through which a ShareFragment receives its Hilt injections.
 */
package com.ralletia.android.printer.ui.share;

public interface ShareFragment_GeneratedInjector {
  void injectShareFragment(ShareFragment shareFragment);
}

/*
 * Declares the call a component uses to fill CollectionPreviewFragment's injected members.
 */
package com.ralletia.android.printer.ui.printables.preview;

public interface CollectionPreviewFragment_GeneratedInjector {
  void injectCollectionPreviewFragment(CollectionPreviewFragment collectionPreviewFragment);
}

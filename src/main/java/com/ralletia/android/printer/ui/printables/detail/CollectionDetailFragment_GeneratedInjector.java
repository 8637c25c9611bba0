/*
 * Declares the call a component uses to fill CollectionDetailFragment's injected members.
 */
package com.ralletia.android.printer.ui.printables.detail;

public interface CollectionDetailFragment_GeneratedInjector {
  void injectCollectionDetailFragment(CollectionDetailFragment collectionDetailFragment);
}

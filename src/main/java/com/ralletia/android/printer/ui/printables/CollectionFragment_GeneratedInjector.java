/*
 * Entry point the generated component implements to inject the collection fragment.
 */
package com.ralletia.android.printer.ui.printables;

public interface CollectionFragment_GeneratedInjector {
    void injectCollectionFragment(CollectionFragment collectionFragment);
}

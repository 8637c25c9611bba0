/*
 * Entry point the generated component implements to inject the locked collection fragment.
 */
package com.ralletia.android.printer.ui.printables;

public interface CollectionLockedFragment_GeneratedInjector {
    void injectCollectionLockedFragment(CollectionLockedFragment collectionLockedFragment);
}

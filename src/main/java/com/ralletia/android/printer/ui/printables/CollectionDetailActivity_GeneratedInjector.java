/*
 * Entry point the generated component implements to inject the collection detail activity.
 */
package com.ralletia.android.printer.ui.printables;

public interface CollectionDetailActivity_GeneratedInjector {
    void injectCollectionDetailActivity(CollectionDetailActivity collectionDetailActivity);
}

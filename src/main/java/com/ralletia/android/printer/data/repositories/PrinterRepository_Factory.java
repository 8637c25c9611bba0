/*
 * Builds PrinterRepository instances for Dagger from a provider of PrinterRemoteDataSource. get()
 * asks the provider for a data source on each call and hands it to newInstance, which only calls
 * the constructor, so sharing of the data source is decided by the provider passed in.
 */
package com.ralletia.android.printer.data.repositories;

import com.ralletia.android.printer.data.PrinterRemoteDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrinterRepository_Factory implements Factory<PrinterRepository> {
    private final Provider<PrinterRemoteDataSource> printerRemoteDataSourceProvider;

    public PrinterRepository_Factory(
            Provider<PrinterRemoteDataSource> printerRemoteDataSourceProvider) {
        this.printerRemoteDataSourceProvider = printerRemoteDataSourceProvider;
    }

    @Override
    public PrinterRepository get() {
        // A new repository per call; any reuse must come from a scope around this factory.
        return newInstance(printerRemoteDataSourceProvider.get());
    }

    public static PrinterRepository_Factory create(
            Provider<PrinterRemoteDataSource> printerRemoteDataSourceProvider) {
        return new PrinterRepository_Factory(printerRemoteDataSourceProvider);
    }

    /**
     * Lets callers with a data source in hand skip the provider.
     */
    public static PrinterRepository newInstance(
            PrinterRemoteDataSource printerRemoteDataSource) {
        return new PrinterRepository(printerRemoteDataSource);
    }
}

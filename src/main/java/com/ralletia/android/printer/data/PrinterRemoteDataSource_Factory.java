/*
 * Builds a PrinterRemoteDataSource by constructor injection, passing it the Api resolved from its
 * provider.
 */
package com.ralletia.android.printer.data;

import com.ralletia.android.printer.data.network.Api;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrinterRemoteDataSource_Factory implements Factory<PrinterRemoteDataSource> {
  private final Provider<Api> apiProvider;

  public PrinterRemoteDataSource_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PrinterRemoteDataSource get() {
    // Each get call makes a new data source, and there is no null check because a constructor
    // never returns null.
    return newInstance(apiProvider.get());
  }

  public static PrinterRemoteDataSource_Factory create(Provider<Api> apiProvider) {
    return new PrinterRemoteDataSource_Factory(apiProvider);
  }

  public static PrinterRemoteDataSource newInstance(Api api) {
    return new PrinterRemoteDataSource(api);
  }
}

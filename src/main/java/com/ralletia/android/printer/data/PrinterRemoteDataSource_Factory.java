package com.ralletia.android.printer.data;

import com.ralletia.android.printer.data.network.Api;

import me.a_2;

/**
 * Constructs PrinterRemoteDataSource with its Api. Every get() makes a new data source, and the
 * Api comes from the provider each time.
 */
public final class PrinterRemoteDataSource_Factory implements a_2<PrinterRemoteDataSource> {
  private final a_2<Api> apiProvider;

  public PrinterRemoteDataSource_Factory(a_2<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PrinterRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static PrinterRemoteDataSource_Factory create(a_2<Api> apiProvider) {
    return new PrinterRemoteDataSource_Factory(apiProvider);
  }

  public static PrinterRemoteDataSource newInstance(Api api) {
    return new PrinterRemoteDataSource(api);
  }
}

/*
 * Supplies the Api binding from RestModule.provideApi, given the Retrofit instance resolved from
 * its provider. create builds the factory, and the static provideApi makes the same call without a
 * factory.
 */
package com.ralletia.android.printer.arch.modules;

import dagger.internal.Preconditions;

import com.ralletia.android.printer.data.network.Api;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RestModule_ProvideApiFactory implements Factory<Api> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideApiFactory(RestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideApiFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static Api provideApi(RestModule instance, Retrofit retrofit) {
    Api api = instance.provideApi(retrofit);
    // A null Api from the module throws here rather than being injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}

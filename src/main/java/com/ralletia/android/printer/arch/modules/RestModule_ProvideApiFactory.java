package com.ralletia.android.printer.arch.modules;

import b1.e_2;

import com.ralletia.android.printer.data.network.Api;

import gg.g0_2;

import me.a_2;

/**
 * Builds Api from whatever the retrofit provider yields. Nothing is cached, so each get() goes
 * back through the provider and the module.
 */
public final class RestModule_ProvideApiFactory implements a_2<Api> {
  private final RestModule module;

  private final a_2<g0_2> retrofitProvider;

  public RestModule_ProvideApiFactory(RestModule module, a_2<g0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideApiFactory create(RestModule module,
      a_2<g0_2> retrofitProvider) {
    return new RestModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static Api provideApi(RestModule instance, g0_2 retrofit) {
    Api api = instance.provideApi(retrofit);
    e_2.d(api);
    return api;
  }
}

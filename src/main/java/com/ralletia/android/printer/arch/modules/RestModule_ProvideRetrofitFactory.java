package com.ralletia.android.printer.arch.modules;

import b1.e_2;

import gg.g0_2;

import me.a_2;

import okhttp3.OkHttpClient;

/**
 * Needs both a client and a JSON parser. get() resolves the client before the parser, because Java
 * evaluates arguments left to right.
 */
public final class RestModule_ProvideRetrofitFactory implements a_2<g0_2> {
  private final RestModule module;

  private final a_2<OkHttpClient> clientProvider;

  private final a_2<yf.a_2> jsonParserProvider;

  public RestModule_ProvideRetrofitFactory(RestModule module,
      a_2<OkHttpClient> clientProvider, a_2<yf.a_2> jsonParserProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public g0_2 get() {
    return provideRetrofit(module, clientProvider.get(), jsonParserProvider.get());
  }

  public static RestModule_ProvideRetrofitFactory create(RestModule module,
      a_2<OkHttpClient> clientProvider, a_2<yf.a_2> jsonParserProvider) {
    return new RestModule_ProvideRetrofitFactory(module, clientProvider, jsonParserProvider);
  }

  /**
   * Static path for callers that already hold both built pieces.
   */
  public static g0_2 provideRetrofit(RestModule instance, OkHttpClient client,
      yf.a_2 jsonParser) {
    g0_2 retrofit = instance.provideRetrofit(client, jsonParser);
    e_2.d(retrofit);
    return retrofit;
  }
}

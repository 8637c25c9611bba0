/*
 * Supplies the Retrofit binding from RestModule.provideRetrofit, combining an OkHttpClient and a
 * Json parser that come from two separate providers. The static provideRetrofit rejects a null
 * result from the module, so injection and direct calls behave alike.
 */
package com.ralletia.android.printer.arch.modules;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import kotlinx.serialization.json.Json;

public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonParserProvider;

  public RestModule_ProvideRetrofitFactory(RestModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonParserProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider runs before the parser
    // provider on every call, and neither result is cached here.
    return provideRetrofit(module, clientProvider.get(), jsonParserProvider.get());
  }

  public static RestModule_ProvideRetrofitFactory create(RestModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonParserProvider) {
    return new RestModule_ProvideRetrofitFactory(module, clientProvider, jsonParserProvider);
  }

  public static Retrofit provideRetrofit(RestModule instance, OkHttpClient client,
      Json jsonParser) {
    Retrofit retrofit = instance.provideRetrofit(client, jsonParser);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}

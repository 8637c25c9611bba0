/*
 * Supplies the OkHttpClient binding from RestModule.provideHttpClient, given a LocalRepository
 * resolved from its provider. The Retrofit factory takes an OkHttpClient provider as one of its
 * inputs, so a client built here can feed the Retrofit and Api provisions.
 */
package com.ralletia.android.printer.arch.modules;

import dagger.internal.Preconditions;

import com.ralletia.android.printer.data.repositories.LocalRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;

public final class RestModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  private final Provider<LocalRepository> localRepositoryProvider;

  public RestModule_ProvideHttpClientFactory(RestModule module,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // The repository is fetched on every get call, before the module is asked for a client, and no
    // client is kept between calls.
    return provideHttpClient(module, localRepositoryProvider.get());
  }

  public static RestModule_ProvideHttpClientFactory create(RestModule module,
      Provider<LocalRepository> localRepositoryProvider) {
    return new RestModule_ProvideHttpClientFactory(module, localRepositoryProvider);
  }

  public static OkHttpClient provideHttpClient(RestModule instance,
      LocalRepository localRepository) {
    OkHttpClient client = instance.provideHttpClient(localRepository);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}

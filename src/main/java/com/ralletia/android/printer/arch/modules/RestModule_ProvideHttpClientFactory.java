package com.ralletia.android.printer.arch.modules;

import b1.e_2;

import com.ralletia.android.printer.data.repositories.LocalRepository;

import me.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient built by RestModule from a LocalRepository. The repository is fetched from
 * its provider on each get(), so the client follows whatever that provider returns.
 */
public final class RestModule_ProvideHttpClientFactory implements a_2<OkHttpClient> {
  private final RestModule module;

  private final a_2<LocalRepository> localRepositoryProvider;

  public RestModule_ProvideHttpClientFactory(RestModule module,
      a_2<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, localRepositoryProvider.get());
  }

  public static RestModule_ProvideHttpClientFactory create(RestModule module,
      a_2<LocalRepository> localRepositoryProvider) {
    return new RestModule_ProvideHttpClientFactory(module, localRepositoryProvider);
  }

  public static OkHttpClient provideHttpClient(RestModule instance,
      LocalRepository localRepository) {
    OkHttpClient client = instance.provideHttpClient(localRepository);
    e_2.d(client);
    return client;
  }
}

/*
 * Supplies the AssetManager binding from SharePreferencesModule.provideAssets, given a Context
 * resolved from its provider on each get call. create builds the factory, and the static
 * provideAssets performs the same provision without one, throwing if the module returned null.
 */
package com.ralletia.android.printer.arch.modules;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharePreferencesModule_ProvideAssetsFactory implements Factory<AssetManager> {
  private final SharePreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharePreferencesModule_ProvideAssetsFactory(SharePreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    // No instance is kept: each call does a fresh Context lookup and a fresh module call.
    return provideAssets(module, contextProvider.get());
  }

  public static SharePreferencesModule_ProvideAssetsFactory create(SharePreferencesModule module,
      Provider<Context> contextProvider) {
    return new SharePreferencesModule_ProvideAssetsFactory(module, contextProvider);
  }

  public static AssetManager provideAssets(SharePreferencesModule instance, Context context) {
    AssetManager assets = instance.provideAssets(context);
    Preconditions.checkNotNullFromProvides(assets);
    return assets;
  }
}

package com.ralletia.android.printer.arch.modules;

import android.content.Context;
import android.content.res.AssetManager;

import b1.e_2;

import me.a_2;

/**
 * Supplies the AssetManager through SharePreferencesModule from a Context. The context provider is
 * consulted on every get() and no result is held here.
 */
public final class SharePreferencesModule_ProvideAssetsFactory implements a_2<AssetManager> {
  private final SharePreferencesModule module;

  private final a_2<Context> contextProvider;

  public SharePreferencesModule_ProvideAssetsFactory(SharePreferencesModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssets(module, contextProvider.get());
  }

  public static SharePreferencesModule_ProvideAssetsFactory create(SharePreferencesModule module,
      a_2<Context> contextProvider) {
    return new SharePreferencesModule_ProvideAssetsFactory(module, contextProvider);
  }

  /**
   * Static form for callers already holding a Context.
   */
  public static AssetManager provideAssets(SharePreferencesModule instance, Context context) {
    AssetManager assets = instance.provideAssets(context);
    e_2.d(assets);
    return assets;
  }
}

package com.ralletia.android.printer.arch.modules;

import android.content.Context;
import android.content.SharedPreferences;

import b1.e_2;

import me.a_2;

/**
 * Supplies SharedPreferences through SharePreferencesModule. Each get() resolves a Context from
 * its provider and defers to the module, so any sharing of the preferences object is the module's
 * choice.
 */
public final class SharePreferencesModule_ProvideSharePreferencesFactory implements a_2<SharedPreferences> {
  private final SharePreferencesModule module;

  private final a_2<Context> contextProvider;

  public SharePreferencesModule_ProvideSharePreferencesFactory(SharePreferencesModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharePreferences(module, contextProvider.get());
  }

  public static SharePreferencesModule_ProvideSharePreferencesFactory create(
      SharePreferencesModule module, a_2<Context> contextProvider) {
    return new SharePreferencesModule_ProvideSharePreferencesFactory(module, contextProvider);
  }

  /**
   * Static form taking the Context directly.
   */
  public static SharedPreferences provideSharePreferences(SharePreferencesModule instance,
      Context context) {
    SharedPreferences preferences = instance.provideSharePreferences(context);
    e_2.d(preferences);
    return preferences;
  }
}

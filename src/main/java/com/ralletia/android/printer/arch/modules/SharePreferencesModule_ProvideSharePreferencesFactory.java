/*
 * Supplies the SharedPreferences binding from SharePreferencesModule.provideSharePreferences,
 * given a Context resolved from its provider. The injected get path and the static
 * provideSharePreferences path run the same module call, and both throw rather than return null,
 * so callers can use the preferences without a null check.
 */
package com.ralletia.android.printer.arch.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharePreferencesModule_ProvideSharePreferencesFactory implements Factory<SharedPreferences> {
  private final SharePreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharePreferencesModule_ProvideSharePreferencesFactory(SharePreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is looked up anew on each call; any reuse of one preferences object depends on
    // the module or the scope.
    return provideSharePreferences(module, contextProvider.get());
  }

  public static SharePreferencesModule_ProvideSharePreferencesFactory create(
      SharePreferencesModule module, Provider<Context> contextProvider) {
    return new SharePreferencesModule_ProvideSharePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharePreferences(SharePreferencesModule instance,
      Context context) {
    SharedPreferences preferences = instance.provideSharePreferences(context);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}

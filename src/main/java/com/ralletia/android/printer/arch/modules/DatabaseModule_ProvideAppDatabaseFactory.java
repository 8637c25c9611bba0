/*
 * Supplies the AppDatabase binding by calling DatabaseModule.provideAppDatabase with a Context
 * taken from the injected provider. The instance get method and the static provideAppDatabase
 * method run the same code, so a direct caller gets the same null check as injection does.
 */
package com.ralletia.android.printer.arch.modules;

import android.content.Context;

import dagger.internal.Preconditions;

import com.ralletia.android.printer.data.database.AppDatabase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here: every get call asks the provider for a Context and the module for a
    // database again.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context context) {
    AppDatabase appDatabase = instance.provideAppDatabase(context);
    Preconditions.checkNotNullFromProvides(appDatabase);
    return appDatabase;
  }
}

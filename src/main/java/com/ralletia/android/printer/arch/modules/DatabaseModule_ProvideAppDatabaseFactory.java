package com.ralletia.android.printer.arch.modules;

import android.content.Context;

import b1.e_2;

import com.ralletia.android.printer.data.database.AppDatabase;

import me.a_2;

/**
 * Factory for AppDatabase that defers every build to DatabaseModule and keeps no instance of its
 * own.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory implements a_2<AppDatabase> {
  private final DatabaseModule module;

  private final a_2<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      a_2<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context; the module does the actual build.
   */
  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context context) {
    AppDatabase appDatabase = instance.provideAppDatabase(context);
    e_2.d(appDatabase);
    return appDatabase;
  }
}

/*
 * Supplies the AbsDao binding by handing an AppDatabase, resolved from its provider, to
 * DatabaseModule.provideChannelDao. Each get call resolves the database first and only then asks
 * the module for the DAO, so this provision depends on the database provision being available.
 */
package com.ralletia.android.printer.arch.modules;

import dagger.internal.Preconditions;

import com.ralletia.android.printer.data.database.AbsDao;
import com.ralletia.android.printer.data.database.AppDatabase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DatabaseModule_ProvideChannelDaoFactory implements Factory<AbsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideChannelDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AbsDao get() {
    return provideChannelDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideChannelDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideChannelDaoFactory(module, appDatabaseProvider);
  }

  public static AbsDao provideChannelDao(DatabaseModule instance, AppDatabase appDatabase) {
    AbsDao dao = instance.provideChannelDao(appDatabase);
    // Fails at once with an exception if the module returned null instead of a DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

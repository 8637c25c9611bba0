package com.ralletia.android.printer.arch.modules;

import b1.e_2;

import com.ralletia.android.printer.data.database.AbsDao;
import com.ralletia.android.printer.data.database.AppDatabase;

import me.a_2;

/**
 * Supplies AbsDao through DatabaseModule.provideChannelDao. Each get() resolves the database
 * first, then asks the module, and caches nothing.
 */
public final class DatabaseModule_ProvideChannelDaoFactory implements a_2<AbsDao> {
  private final DatabaseModule module;

  private final a_2<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideChannelDaoFactory(DatabaseModule module,
      a_2<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AbsDao get() {
    return provideChannelDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideChannelDaoFactory create(DatabaseModule module,
      a_2<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideChannelDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Usable directly when an AppDatabase is already at hand, skipping the provider.
   */
  public static AbsDao provideChannelDao(DatabaseModule instance, AppDatabase appDatabase) {
    AbsDao dao = instance.provideChannelDao(appDatabase);
    e_2.d(dao);
    return dao;
  }
}

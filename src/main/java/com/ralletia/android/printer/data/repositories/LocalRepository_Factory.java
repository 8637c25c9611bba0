/*
 * Supplies LocalRepository instances to Dagger by resolving a SharedPreferences provider and an
 * AbsDao provider and passing both results to the repository constructor. get() resolves the
 * providers on every call, so whether repositories or their dependencies are shared depends on the
 * providers given to create or the constructor.
 */
package com.ralletia.android.printer.data.repositories;

import android.content.SharedPreferences;

import com.ralletia.android.printer.data.database.AbsDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LocalRepository_Factory implements Factory<LocalRepository> {
    /**
     * Held unresolved so the preferences are fetched only when get() runs.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<AbsDao> absDaoProvider;

    public LocalRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
                                   Provider<AbsDao> absDaoProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.absDaoProvider = absDaoProvider;
    }

    @Override
    public LocalRepository get() {
        // Providers are resolved in argument order, shared preferences before the DAO.
        return newInstance(sharedPreferencesProvider.get(), absDaoProvider.get());
    }

    public static LocalRepository_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<AbsDao> absDaoProvider) {
        return new LocalRepository_Factory(sharedPreferencesProvider, absDaoProvider);
    }

    /**
     * Plain constructor call that skips the providers, for callers that already hold both
     * dependencies.
     */
    public static LocalRepository newInstance(SharedPreferences sharedPreferences, AbsDao absDao) {
        return new LocalRepository(sharedPreferences, absDao);
    }
}

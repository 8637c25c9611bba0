/*
 * Lazily builds one Room database per module instance and hands out its DAO, which callers get by
 * passing that database to provideChannelDao.
 */
package com.ralletia.android.printer.arch.modules

import android.content.Context

import androidx.room.Room

import com.ralletia.android.printer.data.database.AbsDao
import com.ralletia.android.printer.data.database.AppDatabase

class DatabaseModule {

    @Volatile
    private var instance: AppDatabase? = null

    fun provideAppDatabase(context: Context): AppDatabase {
        // Checked again under the lock so a thread that waited does not build a second database.
        return instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java, "word_database"
            ).build().also {
                instance = it
            }
        }
    }

    fun provideChannelDao(appDatabase: AppDatabase): AbsDao {
        return appDatabase.absDao()
    }
}

package com.ralletia.android.printer.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralletia.android.printer.data.models.Phone

/**
 * The app's one database; AppDatabase_Impl is the implementation Room generates for it.
 */
@Database(entities = [Phone::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun absDao(): AbsDao
}

package com.ralletia.android.printer.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ralletia.android.printer.data.models.Phone
import kotlinx.coroutines.flow.Flow

/**
 * The recent fax numbers. AbsDao_Impl is the implementation Room generated for it.
 */
@Dao
interface AbsDao {
    @Insert
    suspend fun insertPhone(phone: Phone)

    @Query("SELECT * FROM tb_phone")
    fun getPhonesRecent(): Flow<List<Phone>>
}

/*
 * Defines the Room entity for table tb_phone, one row per phone code and number.
 */
package com.ralletia.android.printer.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign a new key on insert.
 */
@Entity(tableName = "tb_phone")
data class Phone(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val code: Int,
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String?
)

package com.ralletia.android.printer.data.models

/**
 * id defaults to 0 and is mutable, so changing it alters equals and hashCode.
 */
data class Phone(
    var id: Int = 0,
    val code: Int,
    val phoneNumber: String
)

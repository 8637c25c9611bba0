/*
 * Represents a photo by path, with a mutable selection flag and number.
 */
package com.ralletia.android.printer.data.models

data class Photo(
    val id: Int,
    val path: String,
    var isSelected: Boolean = false,
    var number: Int = 0
)

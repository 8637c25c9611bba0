package com.ralletia.android.printer.data.models

import android.graphics.Bitmap

/**
 * A scanned PDF in the Scan tab: its path, file name, time (ms) and first-page picture, which is
 * null when the page could not be rendered. isSelected is mutable and part of equals.
 */
data class Document(
    val src: String,
    val name: String,
    val date: Long,
    val bitmap: Bitmap?,
    var isSelected: Boolean = false
)

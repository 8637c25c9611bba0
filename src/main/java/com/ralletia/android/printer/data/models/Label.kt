package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A label sheet template: its picture, title and size text, and the grid of labels on one sheet,
 * row labels across and column labels down. Parcelable, so it travels in fragment arguments.
 */
@Parcelize
data class Label(
    val labelResource: Int,
    val title: String,
    val description: String,
    val row: Int,
    val column: Int
) : Parcelable

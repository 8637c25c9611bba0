package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A label sheet template: its picture, title and size text, and the grid of column × row labels on
 * one sheet. Parcelable, so it travels in fragment arguments.
 */
@Parcelize
data class Label(
    val labelResource: Int,
    val title: String,
    val description: String,
    val column: Int,
    val row: Int
) : Parcelable

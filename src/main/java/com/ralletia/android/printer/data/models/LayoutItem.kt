/*
 * Parcelable value pairing a background resource id with a row and column position.
 */
package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LayoutItem(val backgroundResourceId: Int, val row: Int, val column: Int) : Parcelable

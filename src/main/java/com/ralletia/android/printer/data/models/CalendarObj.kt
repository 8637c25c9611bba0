/*
 * Bundles a layout image with three optional text settings, which kotlinx.serialization can encode
 * and Android can pass as a Parcelable.
 */
package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only layoutImage is required; the three strings may be null.
 */
@Serializable
@Parcelize
data class CalendarObj(
    val layoutImage: LayoutImage,
    val month: String?,
    val orientation: String?,
    val imagePosition: String?
) : Parcelable

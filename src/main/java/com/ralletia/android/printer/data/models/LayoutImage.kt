package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The template image of a calendar layout; src is a path on the media host.
 */
@Serializable
@Parcelize
data class LayoutImage(val src: String? = null) : Parcelable

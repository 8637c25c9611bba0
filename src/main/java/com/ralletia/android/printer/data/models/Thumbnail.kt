/*
 * Holds a nullable image source and title, both serializable with kotlinx.serialization and
 * Parcelable.
 */
package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Thumbnail(
    val src: String?,
    val title: String?
) : Parcelable

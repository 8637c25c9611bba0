/*
 * Topic with an optional name and id, serializable with kotlinx.serialization and Parcelable.
 */
package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Topic(
    val name: String? = null,
    @SerialName("_id")
    val id: String? = null,
    var isSelected: Boolean = false
) : Parcelable

/*
 * Answer option that is both JSON-serializable and parcelable; the JSON key "_id" maps to id.
 */
package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Answer(
    val isCorrect: Boolean? = false,
    @SerialName("_id") val id: String? = null,
    val content: String? = null,
) : Parcelable

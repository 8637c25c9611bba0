/*
 * Question that kotlinx.serialization decodes and Android passes in Parcels; every field defaults
 * to null, so absent JSON keys still decode.
 */
package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Question(
    @SerialName("_id")
    val id: String? = null,
    val content: String? = null,
    val answers: ArrayList<Answer>? = null,
    val topic: Topic? = null
) : Parcelable

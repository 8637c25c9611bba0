/*
 * Carries one shared group decoded from JSON, and is parcelable for passing between Android
 * components.
 */
package com.ralletia.android.printer.data.network.response

import android.os.Parcelable
import com.ralletia.android.printer.data.models.Group
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key showNotification maps to hasShowNotification, which stays mutable after decoding.
 */
@Serializable
@Parcelize
class ShareGroupData(
    val _id: String?,
    val shareGroup: Group?,
    @SerialName("showNotification") var hasShowNotification: Boolean?,
) : Parcelable {
}

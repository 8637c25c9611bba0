package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A print request a member sent to a group's owner; status holds a StatusRequest value.
 */
@Serializable
@Parcelize
data class ShareRequest(
    @SerialName("_id") val id: String = "",
    val deviceId: String? = null,
    val memberName: String? = null,
    val documentUrl: String? = null,
    var status: String? = null,
    val createdAt: String? = null
) : Parcelable

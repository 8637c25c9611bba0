/*
 * Serializable body holding one identifier, whose encoded field name is deviceId rather than
 * ownerDeviceId.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberRemoveRequest(
    @SerialName("deviceId")
    val ownerDeviceId: String,
)

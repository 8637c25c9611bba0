/*
 * Serializable body that registerDeviceToken posts, pairing a device id with its token and type.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class DeviceRequest (
    val deviceId: String,
    val token: String,
    val type: String,
)

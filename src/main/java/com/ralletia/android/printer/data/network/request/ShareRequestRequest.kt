/*
 * Serializable body that carries only a device id string.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ShareRequestRequest(
    val deviceId: String
)

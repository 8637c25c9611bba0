/*
 * Serializable body that pairs a device id with a nullable document URL.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class SendPrintRequest(
    val deviceId: String,
    val documentUrl: String?
)

/*
 * Serializable body that pairs an action string with a value string.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class TrackingRequest(
    val action: String,
    val value:  String
)

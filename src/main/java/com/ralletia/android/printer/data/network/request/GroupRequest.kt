/*
 * Serializable request body that pairs a deviceId with a name, both required.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class GroupRequest(
    val deviceId: String,
    val name: String
)

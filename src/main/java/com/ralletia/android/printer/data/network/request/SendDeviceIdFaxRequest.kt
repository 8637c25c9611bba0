/*
 * Holds a fax send payload for kotlinx.serialization, with timer and deviceId defaulting to null
 * when not given.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class SendDeviceIdFaxRequest(
    val number_of_pages: Int?,
    val has_cover_page: Boolean?,
    val to: String?,
    val mediaUrl: String?,
    val timer: String? = null,
    val deviceId: String? = null
)

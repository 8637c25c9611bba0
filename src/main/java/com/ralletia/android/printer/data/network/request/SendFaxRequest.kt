/*
 * Holds the same fax payload without deviceId, for kotlinx.serialization; timer defaults to null.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class SendFaxRequest(
    val number_of_pages: Int?,
    val has_cover_page: Boolean?,
    val to: String?,
    val mediaUrl: String?,
    val timer: String? = null
)

/*
 * Decodes one page of faxes. The data list may be null, while total, limit, page and pages are
 * required because they have no defaults.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.Fax
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FaxsResponse(
    @SerialName("data") val data: List<Fax>?,
    @SerialName("total") val total: Int,
    @SerialName("limit") val limit: Int,
    @SerialName("page") val page: Int,
    @SerialName("pages") val pages: Int,
)

/*
 * Decodes a single Fax from the JSON "data" key, or null when that value is null.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.Fax
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SendResponse(
    @SerialName("data")
    val data: Fax?
)

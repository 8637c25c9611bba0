/*
 * Error body with a message and a code; if either key is missing from the JSON, it takes the
 * empty-string default.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    @SerialName("message") val message: String? = "",
    @SerialName("code") val code: String? = "",
)

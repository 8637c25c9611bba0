/*
 * Generic reply holding a success message or an ErrorResponse.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse(
        val success: String? = "",
        val error : ErrorResponse?
)

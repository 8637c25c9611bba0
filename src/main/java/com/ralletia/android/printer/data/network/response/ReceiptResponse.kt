/*
 * Wraps the DataReceiptResponse read from the JSON "data" key, or null when that value is null.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ReceiptResponse(
    @SerialName("data")
    val data: DataReceiptResponse?
)

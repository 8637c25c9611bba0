/*
 * Describes a receipt payload decoded with kotlinx.serialization.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field accepts JSON null; only purchaseType is renamed, from the key purchase_type.
 */
@Serializable
data class DataReceiptResponse(
    @SerialName("purchase_type") val purchaseType:String?,
    val platform: String?,
    val retry_number:Int?
)

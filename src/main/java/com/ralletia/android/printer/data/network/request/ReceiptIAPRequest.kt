/*
 * Serializable request body sending a package name, product id, purchase token and kind together.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptIAPRequest(
    val packageName: String,
    val productId: String,
    val purchaseToken: String,
    val kind: String
)

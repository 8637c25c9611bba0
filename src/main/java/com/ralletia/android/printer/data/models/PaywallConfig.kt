/*
 * Paywall settings pairing a button's text with a list of ProductConfig entries.
 */
package com.ralletia.android.printer.data.models

data class PaywallConfig(
    val buttonText: String,
    val products: List<ProductConfig>
)

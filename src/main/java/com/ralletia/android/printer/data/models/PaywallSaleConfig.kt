/*
 * Holds the settings for a paywall sale screen: offered products, benefit lines, titles, countdown
 * length and which product starts selected.
 */
package com.ralletia.android.printer.data.models

data class PaywallSaleConfig(
    val buttonText: String,
    val positionDefaultSelected: Int,
    val products: List<ProductSaleConfig>,
    val benefits: List<String>,
    val saleOffTitle: String,
    val title: String,
    val countDownTime: Double,
    val saleOffPreviewItem: String,
    val isShowSale: Boolean,
    val numberShowDefault: Int
)

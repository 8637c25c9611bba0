/*
 * Holds a product's store details; all text fields may be null and price_amount_micros defaults to
 * 0.
 */
package com.ralletia.android.printer.data.models

/**
 * Only desc is a var, so it can be set after construction.
 */
data class Product(
    val productId: String? = null,
    val type: String? = null,
    val title: String? = null,
    val name: String? = null,
    val description: String? = null,
    val price: String? = null,
    val price_amount_micros: Long = 0,
    val price_currency_code: String? = null,
    val skuDetailsToken: String? = null,
    var desc: String? = null
)

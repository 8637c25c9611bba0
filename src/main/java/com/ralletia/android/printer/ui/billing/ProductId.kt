/*
 * Lists the purchasable products, each with its store id string.
 */
package com.ralletia.android.printer.ui.billing

enum class ProductId(val id: String) {
    ONE_TIME("one_time"),
    MONTHLY("product_month"),
    HALF_YEAR("half_year"),
}

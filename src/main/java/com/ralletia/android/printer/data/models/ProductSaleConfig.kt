/*
 * Holds ProductConfig's six fields plus five sale fields, but the two types share no supertype, so
 * converting between them means copying each field.
 */
package com.ralletia.android.printer.data.models

data class ProductSaleConfig(
    val name: String,
    val productId: String,
    val isActive: Boolean,
    val desc: String,
    val type: String,
    val position: Int,
    val eventTracking: String,
    val miniUnit: String,
    val unit: Int,
    val unitText: String,
    val hasSaleOff: Boolean
)

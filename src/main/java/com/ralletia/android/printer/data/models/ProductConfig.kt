/*
 * Immutable product settings; being a data class, it compares and copies by value.
 */
package com.ralletia.android.printer.data.models

data class ProductConfig(
    val name: String,
    val productId: String,
    val isActive: Boolean,
    val desc: String,
    val type: String,
    val position: Int
)

/*
 * Pairs a title resource id with an icon resource id for one tab.
 */
package com.ralletia.android.printer.data.models

data class TabItem(
    val titleResource: Int,
    val iconResource: Int
)

/*
 * Serializable brand with no defaults, so decoding needs both keys; name may be null.
 */
package com.ralletia.android.printer.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Brand(
    val position: Int,
    val name: String?,
)

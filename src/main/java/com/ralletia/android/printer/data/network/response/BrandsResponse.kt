/*
 * One page of Brand items, plus the total, page size, current page and page count.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.Brand
import kotlinx.serialization.Serializable

@Serializable
data class BrandsResponse(
    val data: List<Brand>?,
    val total: Int,
    val limit: Int,
    val page:Int,
    val pages:Int
)

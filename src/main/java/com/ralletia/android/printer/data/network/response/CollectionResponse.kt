/*
 * Same shape as the detail response, but its nullable list holds CollectionType items instead.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.CollectionType

@kotlinx.serialization.Serializable
class CollectionResponse ( val data: List<CollectionType>?,val total: Int, val limit: Int, val page: Int, val pages: Int )

/*
 * Serializable holder for a nullable list of Collection items plus total, limit, page and pages
 * integers.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.Collection

@kotlinx.serialization.Serializable
class CollectionDetailResponse ( val data: List<Collection>?,val total: Int, val limit: Int, val page: Int, val pages: Int )

/*
 * Data-class wrapper for a nullable Compatible list and its paging integers, with generated equals
 * and copy.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.Compatible

@kotlinx.serialization.Serializable
data class CompatibleResponse ( val data: List<Compatible>?,val total: Int, val limit: Int, val page: Int, val pages: Int )

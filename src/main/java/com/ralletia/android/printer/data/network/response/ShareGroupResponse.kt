/*
 * Wraps a decoded JSON reply's nullable list of shared-group entries.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.Serializable

@Serializable
class ShareGroupResponse(
    val data: List<ShareGroupData>?,
) {
}

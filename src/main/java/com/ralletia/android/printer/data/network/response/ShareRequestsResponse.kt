/*
 * Decoded JSON reply pairing a status string with a nullable list of ShareRequest entries,
 * parcelable between Android components.
 */
package com.ralletia.android.printer.data.network.response

import android.os.Parcelable
import com.ralletia.android.printer.data.models.ShareRequest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ShareRequestsResponse(
    val status: String?,
    val data: List<ShareRequest>?
): Parcelable {
}

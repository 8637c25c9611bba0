/*
 * Decoded JSON reply with a status string and one ShareRequest, parcelable between Android
 * components; both fields are nullable.
 */
package com.ralletia.android.printer.data.network.response

import android.os.Parcelable
import com.ralletia.android.printer.data.models.ShareRequest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ShareRequestResponse(
    val status: String?,
    val data: ShareRequest?
): Parcelable {
}

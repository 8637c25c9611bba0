/*
 * Request body pairing a device id with a code; name and email are mutable and default to null.
 */
package com.ralletia.android.printer.data.network.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class JoinRequest(
    val deviceId: String,
    val code: String,
    var name: String? = null,
    var email: String? = null,
): Parcelable

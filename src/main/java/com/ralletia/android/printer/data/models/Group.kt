package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A share group: its owner's device id, the 6-character join code and the counts the Share tab
 * shows. Every field defaults, so a partial group from a push payload still decodes.
 */
@Serializable
@Parcelize
data class Group(
    val _id: String = "",
    val name: String? = null,
    val deviceId: String? = null,
    val code: String? = null,
    val totalMembers: Int? = null,
    val pendingRequestedPrintings: Int? = null
) : Parcelable, java.io.Serializable

/*
 * Reads only the "status" string of a JSON body; as a data class, two instances are equal when
 * their status values match.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportIssueResponse(
    @SerialName("status")
    val status: String?)

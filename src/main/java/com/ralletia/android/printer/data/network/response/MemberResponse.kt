/*
 * Holds one page of members. The data list may be null, while page and pages are required integers
 * with no defaults.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.Member
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MemberResponse(
    @SerialName("data") val data: List<Member>?,
    @SerialName("page") val page: Int,
    @SerialName("pages") val pages: Int,
)

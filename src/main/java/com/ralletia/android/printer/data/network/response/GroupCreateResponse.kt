/*
 * Wraps the created group under a required data key, whose value may be null.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.Group
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GroupCreateResponse(
    @SerialName("data") val data: Group?,
)

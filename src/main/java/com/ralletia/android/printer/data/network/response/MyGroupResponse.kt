/*
 * Decodes a JSON body whose "data" key holds a list of Group objects, or null when that value is
 * null.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.Group
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MyGroupResponse(
    @SerialName("data")
    val data:List<Group>?
)

/*
 * Wraps one token, serialized under the JSON key id_token rather than the property name.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginGGRequest(
    @SerialName("id_token")
    val accessToken: String
)

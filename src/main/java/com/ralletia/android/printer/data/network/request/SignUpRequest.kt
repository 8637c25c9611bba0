/*
 * Serializable body holding email, full name and password, where fullName is written under the key
 * full_name.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignUpRequest(
    val email     : String,
    @SerialName("full_name")
    val fullName  : String,
    val password  : String
)

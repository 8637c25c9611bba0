/*
 * Decoded login reply carrying a user and a token, either of which may be null.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.User
import kotlinx.serialization.Serializable

@Serializable
class DataLoginResponse(
    val user:User?,
    val token:String?
)

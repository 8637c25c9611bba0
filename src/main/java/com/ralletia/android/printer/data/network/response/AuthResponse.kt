/*
 * Wraps the login payload in a nullable data field for deserialization.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.Serializable

@Serializable
class AuthResponse(
    val data: DataLoginResponse?
)

/*
 * Serializable credentials body with an email and a password, both required.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String
)

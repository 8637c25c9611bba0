/*
 * Serializable request body that carries one required email field.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ForgotRequest(
    val email: String
)

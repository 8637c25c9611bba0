/*
 * Serializable body holding one token string, encoded by kotlinx.serialization.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    val token: String,
)

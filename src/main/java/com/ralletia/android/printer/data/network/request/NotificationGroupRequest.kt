/*
 * Serializable body carrying a single showNotification flag for kotlinx.serialization.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class NotificationGroupRequest(
    val showNotification: Boolean,
)

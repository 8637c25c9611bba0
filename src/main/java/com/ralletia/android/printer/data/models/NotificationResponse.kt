/*
 * Notification payload that may carry a shared Group, which stays null when not supplied.
 */
package com.ralletia.android.printer.data.models

data class NotificationResponse(val shareGroup: Group? = null)

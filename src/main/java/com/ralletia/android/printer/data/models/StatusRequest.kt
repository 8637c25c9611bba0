package com.ralletia.android.printer.data.models

/**
 * The states of a share request, as the server names them.
 */
enum class StatusRequest(val value: String) {
    PENDING("pending"),
    ALLOW("allowed"),
    DENIED("denied")
}

/*
 * Names a printer with an IP address that may be null.
 */
package com.ralletia.android.printer.data.models

data class Printer(
    val name: String,
    val ipAddress: String?
)

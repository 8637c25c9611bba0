/*
 * Names the three fax states by the status strings that rows match.
 */
package com.ralletia.android.printer.ui.fax

enum class FaxType(val value: String) {
    PROCESSING("processing"),
    DELIVERED("delivered"),
    SCHEDULED("scheduled")
}

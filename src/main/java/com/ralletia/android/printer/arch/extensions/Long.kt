/*
 * Formats epoch milliseconds with a date pattern in the default locale; any exception, such as an
 * invalid pattern, yields an empty string.
 */
package com.ralletia.android.printer.arch.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.convertTimeLongToString(pattern: String): String {

    return try {
        val localeString = Locale.getDefault()
        val formatter = SimpleDateFormat(pattern, localeString)
        formatter.format(Date(this)).toString()
    } catch (ex: Exception) {
        ""
    }
}

/*
 * Holds the calendar entries read from the data field, which may be null.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.CalendarObj
import kotlinx.serialization.Serializable

@Serializable
class CalendarResponse (
    val data: List<CalendarObj>?
)

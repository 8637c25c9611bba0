/*
 * Plain value pairing a month text with a unit text, both required.
 */
package com.ralletia.android.printer.data.models

data class MonthObj(val month: String, val unit: String)

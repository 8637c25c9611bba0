/*
 * Validates and reformats user-entered strings: email, phone and code checks, date reformatting
 * between the listed patterns, and phone cleanup.
 */
package com.ralletia.android.printer.arch.extensions

import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Regex

fun String.isValidEmail(): Boolean {
  return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPhoneNumber(): Boolean {
  return isNotEmpty() && Patterns.PHONE.matcher(this).matches()
}

/**
 * Only the length is checked, so with the default both "abcdef" and "123456" pass.
 */
fun String.isValidTheCode(length: Int = 6): Boolean {
  return isNotEmpty() && this.length == length
}

/**
 * Both formats use the default locale, so going from TYPE_DATE_1 to TYPE_DATE_4 turns
 * "2022-11-17T17:05:00.000Z" into "17 Nov 2022" in an English locale; a string that does not parse
 * throws ParseException.
 */
fun String.formatDate(dateFormatOld: String, dateFormatNew: String): String {
  val oldFormat = SimpleDateFormat(dateFormatOld, Locale.getDefault())
  val date: Date = oldFormat.parse(this)
  val newFormat = SimpleDateFormat(dateFormatNew, Locale.getDefault())
  return newFormat.format(date)
}

const val TYPE_DATE_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val TYPE_DATE_2 = "MM/dd/yyyy"
const val TYPE_DATE_3 = "EEE, MM/dd/yy, HH:mm"
const val TYPE_DATE_4 = "dd MMM yyyy" //17 Nov 2022
const val TYPE_DATE_5 = "MMM dd, yyyy" //Nov 17, 2022
const val TYPE_DATE_6 = "HH:mm aa" //17:05 PM, 17:05 AM
const val TYPE_DATE_7 = "d MMM yyyy" //17 Nov 2022

/**
 * Removes one kind of separator, dashes if any dash is present and otherwise whitespace, so
 * "012-345 678" becomes "012345 678"; null stays null.
 */
fun String?.trimPhoneNumber(): String? {
  return when {
    this?.contains("-") == true -> replace("-", "")

    this?.contains("\\s".toRegex()) == true -> replace("\\s".toRegex(), "")

    else -> this
  }
}

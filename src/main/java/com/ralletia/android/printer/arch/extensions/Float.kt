/*
 * Converts a millimetre length to whole pixels for this display, dropping any fraction.
 */
package com.ralletia.android.printer.arch.extensions

import android.content.Context
import android.util.TypedValue

fun Float.convertMmToPixel(context: Context): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_MM, this, context.resources.displayMetrics
).toInt()

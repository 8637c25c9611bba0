/*
 * Two-case result: Success carries a value, and Error carries an ErrorModel. Because Error is a
 * FlowResult<Nothing>, it fits any FlowResult<T>.
 */
package com.ralletia.android.printer.arch.extensions

import com.ralletia.android.printer.data.error.ErrorModel

sealed class FlowResult<out T> {
    data class Success<T>(val value: T) : FlowResult<T>()
    data class Error(val error: ErrorModel) : FlowResult<Nothing>()
}

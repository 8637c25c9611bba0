/*
 * Adds View helpers for visibility, click listeners that drop rapid repeat taps, and a Done-key
 * callback for EditText.
 */
package com.ralletia.android.printer.arch.extensions

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.ralletia.android.printer.utils.AvoidRapidAction
import com.ralletia.android.printer.utils.DebounceOnClickListener

fun View.makeViewVisible() {
    visibility = View.VISIBLE
}

fun View.makeViewInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeViewGone() {
    visibility = View.GONE
}

/**
 * DebounceOnClickListener filters the taps, using a 400 ms interval by default.
 */
fun View.onClickWithAvoidRapidAction(timeInterval: Long = 400L, listenerBlock: (View) -> Unit) {
    val nextAction = DebounceOnClickListener(timeInterval, listenerBlock)
    this.setOnClickListener(nextAction)
}

fun View.avoidMultipleClick(milliSecond: Int = 500, click: () -> Unit) {
    setOnClickListener {
        AvoidRapidAction.action(milliSecond, click)
    }
}

/**
 * Forces single-line input with the Done action and runs callback only for that action. It returns
 * false so the editor's default handling still runs.
 */
fun EditText.onDone(callback: () -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_DONE
    maxLines = 1
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
        }
        return@setOnEditorActionListener false
    }
}

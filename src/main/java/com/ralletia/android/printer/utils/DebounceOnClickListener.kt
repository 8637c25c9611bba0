package com.ralletia.android.printer.utils

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the one before it is at least timeInterval ms older.
 */
class DebounceOnClickListener(
    private val timeInterval: Long,
    private val listenerBlock: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < timeInterval) return
        lastClickTime = now
        listenerBlock(v)
    }
}

package com.ralletia.android.printer.utils

import android.os.SystemClock

/**
 * Runs an action only when no other action ran in the last milliSecond ms, app-wide.
 */
object AvoidRapidAction {
    private var lastActionTime = 0L

    fun action(milliSecond: Int, action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastActionTime != 0L && now - lastActionTime < milliSecond) return
        lastActionTime = now
        action()
    }
}

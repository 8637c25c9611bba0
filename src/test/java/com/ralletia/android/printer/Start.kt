package com.ralletia.android.printer

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): boots the app under Robolectric as Android does and prints each
 * screen it reaches, on a first run and on a second run. Not a test (surefire runs it only when
 * named).
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        val run = AppRun()
        try {
            val start = StartRun(run) { println(it) }
            println("== first run")
            start.firstRun()
            println("== second run")
            start.secondRun()
        } finally {
            run.close()
        }
    }
}

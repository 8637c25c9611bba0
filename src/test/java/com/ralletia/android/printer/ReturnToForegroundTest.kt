package com.ralletia.android.printer

import com.ralletia.android.printer.ui.billing.BillingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * PrinterApp's return-to-foreground hook. ProcessLifecycleOwner is a process-wide singleton, so
 * this runs in a class (a JVM) of its own.
 */
@RunWith(RobolectricTestRunner::class)
class ReturnToForegroundTest {
    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun returningToTheForegroundOpensThePaywallForAUserWhoHasNotPaid() {
        StartRun(run) {}.firstRun()
        run.backgroundAndReturn()
        val paywall = run.next() as BillingActivity
        assertEquals("hide_app", paywall.intent.getStringExtra(BillingActivity.EXTRA_EVENT_TRACKING))
    }
}

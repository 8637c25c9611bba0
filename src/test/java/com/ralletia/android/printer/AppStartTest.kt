/*
 * Runs the app's start twice through StartRun and checks the screen names its report yields. The
 * first run passes the tutorial and the second skips it; both close the paywall unpaid before
 * reaching Main.
 */
package com.ralletia.android.printer

import android.Manifest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start (README's start command): first run through the tutorial, a second run without it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun firstAndSecondRunReachMainThroughThePaywall() {
        val screens = mutableListOf<String>()
        // Keeps only report lines that start with "screen: " and cuts each at its first space, so
        // "screen: BillingActivity (BillingFragment), paid: false" becomes "BillingActivity";
        // application, tutorial-page and tab lines are dropped.
        val start = StartRun(run) { if (it.startsWith("screen: ")) screens += it.removePrefix("screen: ").substringBefore(" ") }
        val main = start.firstRun()
        assertEquals(listOf("SplashActivity", "TutorialActivity", "BillingActivity", "MainActivity"), screens)
        assertEquals(
            listOf("PrintFragment", "CollectionFragment", "ScanFragment", "ShareFragment", "FaxFragment"),
            start.tabs(main).map { it.second })
        assertFalse(run.app.isPurchased)
        // Main registers the device's push token and asks for the notification permission.
        assertTrue(run.until(15000) { run.server.devices().containsKey("device-one") })
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        // The same callback keeps appending, so the list is emptied before the second run is
        // compared on its own.
        screens.clear()
        start.secondRun()
        assertEquals(listOf("SplashActivity", "BillingActivity", "MainActivity"), screens)
    }
}

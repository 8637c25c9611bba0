/*
 * Drives the paywall through the running app. StartRun reaches Main, and then gated actions
 * (Settings' Premium button, or Next in the add-printer dialog) open BillingActivity, which the
 * tests close or buy through BillingSteps. Purchases are recorded on BillingClient's test record
 * and the billing status lives in a singleton. Both outlast the AppRun, so the teardown clears
 * them after closing the run. The tests cover the order of the default and sale variants, a
 * purchase that lets the gated action continue, and a receipt the server refuses.
 */
package com.ralletia.android.printer.billing

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.billing.BillingSteps.buy
import com.ralletia.android.printer.billing.BillingSteps.closePaywall
import com.ralletia.android.printer.billing.BillingSteps.fragments
import com.ralletia.android.printer.billing.BillingSteps.listedProducts
import com.ralletia.android.printer.billing.BillingSteps.openSettings
import com.ralletia.android.printer.billing.BillingSteps.paywallFragment
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.billing.BillingFragment
import com.ralletia.android.printer.ui.billing.ProductId
import com.ralletia.android.printer.ui.billing.sale.BillingSaleFragment
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.print.add.AddPrintDialogFragment
import com.ralletia.android.printer.ui.print.add.BaseAddPrintDialogFragment
import com.ralletia.android.printer.ui.settings.support.SupportDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The paywall, and the purchase gate it stands behind. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val run = AppRun()

    @After
    fun close() {
        run.close()
        // Without this, a purchase recorded by one test would leave the next test starting already
        // paid.
        BillingSteps.reset()
    }

    @Test
    fun thePaywallListsTheProductsUnpaidInBothVariants() {
        // The start showed the default paywall once; Settings' Premium is a gated action.
        val (_, settings) = openSettings(run)
        // Each paywall is closed before the next click, so every run.next() returns the paywall
        // just opened.
        val shown = (1..3).map {
            run.click(settings.findViewById(R.id.btnPremium))
            val paywall = run.next() as BillingActivity
            val seen = paywallFragment(paywall).javaClass to listedProducts(paywall)
            // Only the default variant is scrolled and checked for plans reachable on screen.
            if (seen.first == BillingFragment::class.java) assertTrue(plansReachable(paywall))
            closePaywall(run, paywall)
            seen
        }
        // paywall_sale_config: the sale paywall once the default one was shown numberShowDefault (3) times.
        assertEquals(listOf(BillingFragment::class.java, BillingFragment::class.java, BillingSaleFragment::class.java), shown.map { it.first })
        // Every variant must show all three prices; on failure the message lists the texts that
        // were found.
        shown.forEach { (_, texts) -> assertTrue(texts.toString(), listOf("$24.99", "$9.99", "$4.99").all { price -> texts.any { it.contains(price) } }) }
        assertFalse(run.app.isPurchased)
    }

    @Test
    fun aPurchaseUnlocksAndTheGatedActionContinues() {
        val main = StartRun(run) {}.firstRun()
        // While unpaid, Next in the brand dialog is gated, so it opens the paywall instead of the
        // next step.
        nextOnBrandSelection(main)
        val paywall = run.next() as BillingActivity
        buy(run, paywall, ProductId.ONE_TIME.id, "inapp")
        // The paywall's result goes back to Main, and that is what lets the gated action continue
        // and show AddPrintDialogFragment.
        run.returnResult(paywall, main)
        assertTrue(run.app.isPurchased)
        assertTrue(fragments(main).any { it is AddPrintDialogFragment })
        assertEquals(View.GONE, main.findViewById<View>(R.id.viewAds).visibility)
        // Once paid, a support dialog appears on Main; single() fails if none or more than one is
        // present.
        val support = fragments(main).filterIsInstance<SupportDialogFragment>().single()
        run.click(support.requireDialog().findViewById(R.id.btnSupport))
        // The support button leaves the app; the short wait lets that intent be recorded in
        // run.outside.
        run.next(200)
        assertTrue(run.outside.any { it.dataString == "http://m.me/000000000000000" })
        // Shown once: Settings, started later, shows no second one.
        run.click(main.findViewById(R.id.imgSetting))
        val settings = run.next() as FragmentActivity
        assertTrue(fragments(settings).none { it is SupportDialogFragment })
    }

    @Test
    fun theGateRunsTheCallersActionOnlyOncePaid() {
        val main = StartRun(run) {}.firstRun()
        // Unpaid: the paywall; closed, nothing runs.
        nextOnBrandSelection(main)
        closePaywall(run, run.next() as BillingActivity)
        assertTrue(fragments(main).none { it is AddPrintDialogFragment })
        // Logged in, on the sale paywall (its rule reads the count of default showings where the app keeps it):
        // the receipt goes to the server, which refuses it; the store's purchase stands, premium does not.
        run.app.getSharedPreferences("com.ralletia.android.printer_preferences", 0).edit()
            .putString("KEY_ACCESS_TOKEN", signUp()).putInt("KEY_NUMBER_OPEN_PAYWALL_DEFAULT", 3).commit()
        // With the open count stored as 3, this opening selects the sale variant, and the stored
        // access token makes the app send the receipt to the server.
        nextOnBrandSelection(main)
        val paywall = run.next() as BillingActivity
        assertTrue(paywallFragment(paywall) is BillingSaleFragment)
        buy(run, paywall, ProductId.HALF_YEAR.id, "subs")
        // The app's toast uses its own layout, so the text is read from tvTitleToast rather than
        // from the toast's message.
        assertEquals("The purchase could not be verified", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvTitleToast).text)
        // The paywall still finishes with RESULT_OK even though the server refused the receipt.
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
        run.returnResult(paywall, main)
        // The store purchase went through but premium was not granted, and the gated action still
        // ran once from the returned result.
        assertFalse(run.app.isPremiumUser)
        assertEquals(1, fragments(main).count { it is AddPrintDialogFragment })
        // Paid: the action runs at once, without the paywall.
        nextOnBrandSelection(main)
        // A null from next(500) means no activity started within 500 ms, so no paywall came up.
        assertNull(run.next(500))
        assertEquals(2, fragments(main).count { it is AddPrintDialogFragment })
    }

    /** Scrolled to its end, as the user swipes, the paywall shows every plan in its window. */
    private fun plansReachable(paywall: BillingActivity): Boolean {
        val plans = paywallFragment(paywall).requireView().findViewById<RecyclerView>(R.id.recyclerViewPaywallMain)
        // Waits until the list has laid out all three plans before scrolling.
        run.until { plans.childCount == 3 }
        // Walks up from the list's parent to the first ancestor that can scroll down and scrolls
        // it by 10000 px, enough to reach the end. If no ancestor scrolls, nothing moves.
        generateSequence(plans.parent as View) { it.parent as? View }.firstOrNull { it.canScrollVertically(1) }?.scrollBy(0, 10000)
        // The scroll is applied only after pending layout and main-looper work run, so visibility
        // is read after settle().
        run.settle()
        // getGlobalVisibleRect is true when any part of the view is on screen, so each plan needs
        // only to be partly visible.
        return (0 until plans.childCount).all { plans.getChildAt(it).getGlobalVisibleRect(Rect()) }
    }

    /** Print tab: add a printer, pick the first brand, Next (gated). */
    private fun nextOnBrandSelection(main: MainActivity) {
        // Connect is tapped only when no add-printer dialog is showing, so a later call reuses the
        // dialog left open.
        if (fragments(main).none { it is BaseAddPrintDialogFragment }) run.click(main.findViewById(R.id.btnConnect))
        val dialog = fragments(main).filterIsInstance<BaseAddPrintDialogFragment>().single()
        val next = dialog.requireDialog().findViewById<View>(R.id.btnNext)
        // Next stays disabled until a brand is selected, so the click waits for it.
        run.until { next.isEnabled }
        run.click(next)
    }

    /**
     * Registers a user directly on the local server's auth/signup endpoint and returns data.token
     * from the JSON reply, for the app to store as its access token.
     */
    private fun signUp(): String {
        val c = java.net.URL(run.server.apiUrl() + "auth/signup").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"buyer@example.com","full_name":"Buyer","password":"secret1"}""".toByteArray()) }
        return com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText())
            .asJsonObject["data"].asJsonObject["token"].asString
    }
}

/*
 * Robolectric tests of the settings screen and the screens it opens, each started through
 * BillingSteps.openSettings on a fresh AppRun. They cover the premium header before and after a
 * half-year purchase, the brand list with each brand's filtered models, a report that reaches the
 * local server, the terms and policy pages, and the view intents for rating and support. detail
 * opens one settings item's detail activity. openedOutside clears the run's record of outgoing
 * intents, taps an item, and returns the data strings of the view intents sent. close resets both
 * the run and BillingSteps' shared state.
 */
package com.ralletia.android.printer.settings

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.billing.BillingSteps
import com.ralletia.android.printer.billing.BillingSteps.buy
import com.ralletia.android.printer.billing.BillingSteps.openSettings
import com.ralletia.android.printer.billing.BillingSteps.texts
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.billing.ProductId
import com.ralletia.android.printer.ui.settings.SettingActivity
import com.ralletia.android.printer.ui.settings.SettingDetailActivity
import com.ralletia.android.printer.ui.settings.compatible.CompatibleFragment
import com.ralletia.android.printer.ui.settings.compatible.brand.BrandFragment
import com.ralletia.android.printer.ui.settings.other.OtherFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * AppRun is given no device id here, unlike the share tests.
     */
    private val run = AppRun()

    @After
    fun close() {
        run.close()
        // BillingSteps is an object, so its state would otherwise outlive this test.
        BillingSteps.reset()
    }

    @Test
    fun settingsShowThePremiumState() {
        val (_, settings) = openSettings(run)
        // Before buying, the header shows and cardView0 is hidden. After the purchase the pair
        // flips.
        assertEquals(listOf(true, false), listOf(R.id.viewHeader, R.id.cardView0).map { settings.findViewById<View>(it).isShown })
        run.click(settings.findViewById(R.id.btnPremium))
        val paywall = run.next() as BillingActivity
        // A half-year subscription is bought on the paywall, with product type "subs".
        buy(run, paywall, ProductId.HALF_YEAR.id, "subs")
        run.returnResult(paywall, settings)
        assertEquals(listOf(false, true), listOf(R.id.viewHeader, R.id.cardView0).map { settings.findViewById<View>(it).isShown })
        // The manage item must send exactly one view intent, to the store's subscriptions page.
        assertEquals(listOf("https://play.google.com/store/account/subscriptions"), openedOutside(settings, R.id.tvManage))
    }

    @Test
    fun twoBrandsListTheirCompatibleModelsAndTheFilterNarrowsThem() {
        val detail = detail(R.id.tvListPrinter)
        val brands = detail.supportFragmentManager.fragments.filterIsInstance<BrandFragment>().single()
        val brandList = brands.requireView().findViewById<RecyclerView>(R.id.recyclerViewPrinter)
        // The brand list shows four brands in a fixed order. models opens them by position 0 and
        // 1.
        assertEquals(listOf("HP", "Canon", "Epson", "Brother"), texts(brandList))
        // Opens the brand at that position, then reads the full model list. It types the filter,
        // waits for the list to shrink, and returns both lists.
        fun models(brand: Int, filter: String): Pair<List<String>, List<String>> {
            run.click(brandList.findViewHolderForAdapterPosition(brand)!!.itemView)
            val compatible = detail.supportFragmentManager.findFragmentByTag("CompatibleFragment") as CompatibleFragment
            val list = compatible.requireView().findViewById<RecyclerView>(R.id.recyclerViewPrinter)
            run.until { texts(list).isNotEmpty() }
            val all = texts(list)
            compatible.requireView().findViewById<EditText>(R.id.edtPrinter).setText(filter)
            run.until { texts(list).size < all.size }
            val narrowed = texts(list)
            // Going back pops the compatible list, so the brand list is on screen again for the
            // next call.
            detail.onBackPressedDispatcher.onBackPressed()
            run.settle()
            return all to narrowed
        }
        // "pro" matching "Pro" and "class" matching "CLASS" means the filter is expected to ignore
        // case.
        assertEquals(listOf("DeskJet 2720", "OfficeJet Pro 9015", "LaserJet Pro M15w") to listOf("OfficeJet Pro 9015", "LaserJet Pro M15w"), models(0, "pro"))
        assertEquals(listOf("PIXMA TS3150", "PIXMA G3260", "imageCLASS MF244dw") to listOf("imageCLASS MF244dw"), models(1, "class"))
    }

    @Test
    fun aReportReachesTheServer() {
        val detail = detail(R.id.tvReport)
        detail.findViewById<EditText>(R.id.edtYourName).setText("Ann Reader")
        detail.findViewById<EditText>(R.id.edtYourEmail).setText("ann@example.com")
        detail.findViewById<EditText>(R.id.edtDes).setText("The printer list is empty")
        run.click(detail.findViewById(R.id.btnSend))
        // The detail screen finishes once the report is sent, and then the server must hold
        // exactly one report.
        run.until { detail.isFinishing }
        val report = run.server.reports().single()
        // Each field typed on the form must arrive unchanged under its own key.
        assertEquals(listOf("Ann Reader", "ann@example.com", "The printer list is empty"),
            listOf("name", "email", "description").map { report[it].asString })
    }

    @Test
    fun termsAndPolicyOpenTheirPages() {
        val (_, settings) = openSettings(run)
        // Each item opens its own detail activity, whose single OtherFragment shows a WebView and
        // a title.
        val pages = listOf(R.id.tvTermsOfUse, R.id.tvPolicy).map {
            run.click(settings.findViewById(it))
            val detail = run.next() as SettingDetailActivity
            val page = detail.supportFragmentManager.fragments.filterIsInstance<OtherFragment>().single().requireView()
            assertTrue(page.findViewById<WebView>(R.id.webView).isShown)
            page.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
        assertEquals(listOf("Terms of use", "Privacy policy"), pages)
    }

    @Test
    fun rateAndSupportOpenTheStoreAndTheMessenger() {
        val (_, settings) = openSettings(run)
        // Rate must open the store's details for the app's own package name.
        assertEquals(listOf("market://details?id=${run.app.packageName}"), openedOutside(settings, R.id.tvRate))
        assertEquals(listOf("http://m.me/example.page"), openedOutside(settings, R.id.tvTalkToSupport))
    }

    /** Settings, then the detail screen the item opens. */
    private fun detail(item: Int): SettingDetailActivity {
        val (_, settings) = openSettings(run)
        run.click(settings.findViewById(item))
        return run.next() as SettingDetailActivity
    }

    /** The addresses of the screens outside the app that tapping the item opens. */
    private fun openedOutside(settings: SettingActivity, item: Int): List<String?> {
        // Clearing first means only intents from this tap are returned.
        run.outside.clear()
        run.click(settings.findViewById(item))
        // next(200) lets the tap's intent go out before the record is read.
        run.next(200)
        return run.outside.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }
    }
}

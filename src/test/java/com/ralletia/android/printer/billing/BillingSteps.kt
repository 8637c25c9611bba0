package com.ralletia.android.printer.billing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.BillingClient
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.billing.BillingStatusLiveData
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.settings.SettingActivity

/** Steps the paywall and settings tests share. */
object BillingSteps {
    /** From the app's start: Main, then Settings through the Print tab's gear. */
    fun openSettings(run: AppRun): Pair<MainActivity, SettingActivity> {
        val main = StartRun(run) {}.firstRun()
        run.click(main.findViewById(R.id.imgSetting))
        return main to run.next() as SettingActivity
    }

    /** The fragment the paywall shows (BillingFragment or BillingSaleFragment). */
    fun paywallFragment(paywall: BillingActivity): Fragment =
        paywall.supportFragmentManager.findFragmentById(R.id.contentFrame)!!

    /** Every text shown in the paywall's product list. */
    fun listedProducts(paywall: BillingActivity): List<String> =
        texts(paywallFragment(paywall).requireView().findViewById(R.id.recyclerViewPaywallMain))

    /** Closes the paywall with its shown close button, as the user does. */
    fun closePaywall(run: AppRun, paywall: BillingActivity) {
        val view = paywallFragment(paywall).requireView()
        run.click(listOf(R.id.imgClose, R.id.imgCloseDefault).map { view.findViewById<View>(it) }.first { it != null && it.isShown })
    }

    /**
     * The user taps the paywall's buy button (Continue on the default paywall, btnBilling on the
     * sale one) and the store completes the purchase of the product the paywall has selected (the
     * test's own record on the billing stand-in).
     */
    fun buy(run: AppRun, paywall: BillingActivity, productId: String, type: String) {
        val view = paywallFragment(paywall).requireView()
        val button = listOf(R.id.btnContinue, R.id.btnBilling).firstNotNullOf { view.findViewById<View>(it) }
        run.until { button.isEnabled }
        run.click(button)
        BillingClient.recordTestPurchase(productId, type)
        run.until { paywall.isFinishing }
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The fragments of the activity, nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    /** What a test leaves behind in the process: recorded purchases and the billing status. */
    fun reset() {
        BillingClient.clearTestPurchases()
        BillingStatusLiveData.getInstance().value = null
    }
}

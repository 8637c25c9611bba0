package com.ralletia.android.printer

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.BillingClient
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.billing.ProductId
import host.shadows.ShadowPrintManager
import org.apache.pdfbox.Loader
import org.junit.Assert.assertTrue
import java.io.File

// Steps the job tests of several areas share (the host's own steps are AppRun's).

fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

/** The dialog a fragment (or an activity's fragment manager) shows under tag, once on screen. */
fun AppRun.dialog(parent: Fragment, tag: String) = dialog(parent.childFragmentManager, tag)

fun AppRun.dialog(fragments: FragmentManager, tag: String): DialogFragment {
    until { (fragments.findFragmentByTag(tag) as? DialogFragment)?.view != null }
    return fragments.findFragmentByTag(tag) as DialogFragment
}

/** The paywall a gated step opened from [from]: the test's own purchase, then its result back to [from]. */
fun AppRun.buyAtPaywall(from: Activity) {
    val paywall = next(5000) as BillingActivity
    BillingClient.recordTestPurchase(ProductId.ONE_TIME.id, BillingClient.ProductType.INAPP)
    assertTrue(until { paywall.isFinishing })
    returnResult(paywall, from)
}

/** The print calls the spooler stand-in finished, waited for. */
fun AppRun.printed(count: Int = 1): List<ShadowPrintManager.PrintCall> {
    until(10000) { ShadowPrintManager.calls().size >= count && ShadowPrintManager.calls().all { it.isDone } }
    return ShadowPrintManager.calls()
}

/** The number of pages of a PDF the app wrote. */
fun pages(file: File): Int = Loader.loadPDF(file).use { it.numberOfPages }

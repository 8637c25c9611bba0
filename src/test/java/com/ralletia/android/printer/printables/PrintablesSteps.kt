package com.ralletia.android.printer.printables

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseContainerFragment
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.billing.ProductId
import com.ralletia.android.printer.ui.main.MainActivity
import host.shadows.ShadowPrintManager
import org.apache.pdfbox.Loader
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.WeakHashMap

/** Steps the printables, calendar, label and quiz runs share. */

/** The fragment a tab of Main shows (0 Print, 1 Printables, …). */
fun tab(main: MainActivity, index: Int): Fragment =
    main.supportFragmentManager.fragments.filterIsInstance<BaseContainerFragment>()[index]
        .childFragmentManager.findFragmentById(R.id.frContainer)!!

/** The fragment on top of an activity's content frame. */
fun top(activity: FragmentActivity): Fragment =
    activity.supportFragmentManager.fragments.last { it.id == R.id.contentFrame && it.isAdded }

fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

/** The row view at an adapter position, scrolled to and laid out. */
fun AppRun.row(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    until { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The paywall the gate opened from [from]: the test's own purchase, then its result back to [from]. */
fun AppRun.buyAtPaywall(from: Activity) {
    val paywall = next() as BillingActivity
    BillingClient.recordTestPurchase(ProductId.ONE_TIME.id, BillingClient.ProductType.INAPP)
    assertTrue(until { paywall.isFinishing })
    resultTo(from, paywall)
}

/** Every start the host recorded (for a result or not), newest first, kept per run so that none is lost. */
private val starts = WeakHashMap<AppRun, MutableList<ShadowActivity.IntentForResult>>()

/** The latest start for a result (request code >= 0) whose intent matches, taken from the record. */
private fun AppRun.request(by: Activity, matches: (Intent) -> Boolean): ShadowActivity.IntentForResult {
    val list = starts.getOrPut(this) { mutableListOf() }
    list.addAll(0, generateSequence { shadowOf(by).nextStartedActivityForResult }.toList())
    return list.first { it.requestCode >= 0 && matches(it.intent) }.also { list.remove(it) }
}

/**
 * Hands [from]'s result to the request [to] made for it, by that request's code (receiveResult looks the
 * code up by intent, and a later plain start of the same screen replaces it there).
 */
fun AppRun.resultTo(to: Activity, from: Activity) {
    val request = request(to) { it.component?.className == from.javaClass.name }
    shadowOf(to).callOnActivityResult(request.requestCode, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    settle()
}

/** Answers the system picker the app asked for (ACTION_GET_CONTENT) with a PNG of the given size. */
fun AppRun.pickImage(from: Activity, width: Int = 300, height: Int = 200) {
    val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A${width}x$height")
    val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(PICKED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
    val request = request(from) { it.action == Intent.ACTION_GET_CONTENT }
    shadowOf(from).callOnActivityResult(request.requestCode, Activity.RESULT_OK, Intent().setData(uri))
    settle()
}

/** The print calls the spooler stand-in finished, waited for. */
fun AppRun.printed(count: Int = 1): List<ShadowPrintManager.PrintCall> {
    until(10000) { ShadowPrintManager.calls().size >= count && ShadowPrintManager.calls().all { it.isDone } }
    return ShadowPrintManager.calls()
}

fun pages(file: File): Int = Loader.loadPDF(file).use { it.numberOfPages }

/** The picked image's colour (pickImage), looked for on a printed page. */
val PICKED = Color.rgb(200, 40, 40)

/** Whether the first page of the PDF shows [colour] anywhere (within a small tolerance). */
fun shows(file: File, colour: Int): Boolean = Loader.loadPDF(file).use { doc ->
    val page = PDFRenderer(doc).renderImage(0, 0.5f)
    (0 until page.width).any { x ->
        (0 until page.height).any { y ->
            val rgb = page.getRGB(x, y)
            listOf(16, 8, 0).all { Math.abs((rgb shr it and 255) - (colour shr it and 255)) < 24 }
        }
    }
}

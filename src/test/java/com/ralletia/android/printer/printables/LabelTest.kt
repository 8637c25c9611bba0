/*
 * Runs the label flow: choose the first of eight templates, pick an image, crop it, preview a grid
 * of six labels, then print. The first print click records no print call, because the app is
 * unpaid. buyAtPaywall buys on LabelActivity, and after that exactly one job is expected.
 * BillingClient's test purchases are cleared both before and after each test, so no purchase
 * carries over into another test.
 */
package com.ralletia.android.printer.printables

import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.buyAtPaywall
import com.ralletia.android.printer.pages
import com.ralletia.android.printer.printed
import com.ralletia.android.printer.ui.print.label.LabelActivity
import com.ralletia.android.printer.ui.print.label.LabelCropFragment
import com.ralletia.android.printer.ui.print.label.LabelPreviewFragment
import com.ralletia.android.printer.view
import host.shadows.ShadowPrintManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A label sheet of a picked, cropped image, printed once the test has bought. */
@RunWith(RobolectricTestRunner::class)
class LabelTest {
    private val run = AppRun()

    @Before
    fun setUp() {
        ShadowPrintManager.reset()
        BillingClient.clearTestPurchases()
    }

    @After
    fun close() {
        run.close()
        BillingClient.clearTestPurchases()
    }

    @Test
    fun sheetOfACroppedImagePrintsAfterThePaywall() {
        val main = StartRun(run) {}.firstRun()
        run.click(tab(main, 0).view(R.id.viewLabel))
        val labels = run.next() as LabelActivity
        val templates = top(labels).view<RecyclerView>(R.id.recyclerViewTemplate)
        assertEquals(8, templates.adapter!!.itemCount)
        run.click(run.row(templates, 0)) // 6 per sheet
        run.click(top(labels).view(R.id.btnNext))
        assertTrue(run.app.isOpenContent) // the picker's return shows no paywall
        // Passes 300 by 200 explicitly, even though it is the default, because the crop assertion
        // below depends on that size.
        run.pickImage(labels, 300, 200)

        val crop = top(labels) as LabelCropFragment
        run.click(crop.view(R.id.btnNext))
        // 240 by 160 is 80 percent of the 300 by 200 picked image in each direction.
        assertEquals(240 to 160, labels.bitMapCropped!!.let { it.width to it.height }) // the crop window
        val preview = top(labels) as LabelPreviewFragment
        val grid = preview.view<RecyclerView>(R.id.recyclerViewLabel)
        assertEquals(6, grid.adapter!!.itemCount)
        // Waits until all six rows are laid out, since getChildAt below reads children 0 to 5.
        run.until { grid.childCount == 6 }
        // Counts the children whose top matches the first child's. Two in the first row means two
        // columns, so six labels make three rows.
        assertEquals(2, (0 until 6).count { grid.getChildAt(it).top == grid.getChildAt(0).top }) // 2 across, 3 down
        run.click(preview.view(R.id.btnPrint))
        assertTrue(ShadowPrintManager.calls().isEmpty()) // unpaid: the paywall
        run.buyAtPaywall(labels)
        // The job starts once the purchase completes. single() fails on no job or on several.
        val call = run.printed().single()
        assertTrue(call.written)
        assertEquals(1, pages(call.output!!))
        assertTrue(shows(call.output!!, PICKED))
    }
}

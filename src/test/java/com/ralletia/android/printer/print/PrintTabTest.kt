/*
 * Runs each of the Print tab's jobs from a fresh start of the app to the printout, using
 * PrintSteps for the tab, its dialogs and the files the pickers offer. Every job passes the
 * paywall through run.buyAtPaywall and is then read back from run.printed() or
 * ShadowPrintManager.calls(). The checks cover page counts, colours sampled from the rendered
 * pages, the job name and the WebView's address. The print shadow is reset before each test and
 * test purchases are cleared after it, so no test sees an earlier print or payment. The last test
 * checks the gate itself.
 */
package com.ralletia.android.printer.print

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.buyAtPaywall
import com.ralletia.android.printer.dialog
import com.ralletia.android.printer.pages
import com.ralletia.android.printer.printed
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.print.photos.PhotoActivity
import com.ralletia.android.printer.ui.print.photos.frame.FrameActivity
import com.ralletia.android.printer.ui.print.photos.frame.FrameDetailActivity
import com.ralletia.android.printer.ui.print.photos.multi.AlbumActivity
import com.ralletia.android.printer.ui.print.photos.poster.PosterActivity
import com.ralletia.android.printer.ui.print.web.WebActivity
import host.shadows.ShadowPrintManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

/** The Print tab's jobs, each from the app's start to its result. */
@RunWith(RobolectricTestRunner::class)
class PrintTabTest {
    private val run = AppRun()
    /**
     * The steps share this test's run, so their files and clicks act on the same app.
     */
    private val steps = PrintSteps(run)

    @Before
    fun setUp() = ShadowPrintManager.reset()

    @After
    fun close() {
        run.close()
        BillingClient.clearTestPurchases()
    }

    @Test
    fun addsAFoundPrinterAndShowsIt() {
        val main = StartRun(run) {}.firstRun()
        val print = steps.printFragment(main)
        steps.click(print.requireView(), R.id.btnConnect)
        val sheet = run.dialog(print, "AddPrintDialogFragment")
        val next = sheet.requireView().findViewById<View>(R.id.btnNext)
        // The sheet's Next button starts disabled; the test waits for it to become enabled before
        // tapping.
        run.until { next.isEnabled }
        run.click(next)
        // Next leads to the paywall first; printer discovery only starts after the purchase.
        run.buyAtPaywall(main)
        val nsd = run.app.getSystemService(Context.NSD_SERVICE) as NsdManager
        // Waits until the app has registered a discovery listener for the printer service type,
        // then reports one found printer to every listener.
        run.until { shadowOf(nsd).getDiscoveryListeners("_printer._tcp") != null }
        shadowOf(nsd).getDiscoveryListeners("_printer._tcp")!!.forEach {
            it.onServiceFound(NsdServiceInfo().apply { serviceName = "Office LaserJet"; serviceType = "_printer._tcp" })
        }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewDevices)
        // The found printer appears as the sheet's only row.
        run.until { list.childCount == 1 }
        run.click(list.getChildAt(0))
        assertEquals("Office LaserJet", print.requireView().findViewById<TextView>(R.id.tvPrinterStatus).text.toString())
        // Saved: a Main opened later shows it too.
        val again = run.start(Intent(run.app, MainActivity::class.java)) as MainActivity
        assertEquals("Office LaserJet",
            steps.printFragment(again).requireView().findViewById<TextView>(R.id.tvPrinterStatus).text.toString())
    }

    @Test
    fun printsAPickedPdfAndAlertsOnAnotherFile() {
        val main = StartRun(run) {}.firstRun()
        val print = steps.printFragment(main)
        steps.click(print.requireView(), R.id.viewDocument)
        // Answers the document picker with a two-page PDF written to the device's Downloads.
        run.answer(main, Intent.ACTION_OPEN_DOCUMENT, steps.pdf("two-pages.pdf", 2))
        run.buyAtPaywall(main)
        val job = run.printed().single()
        assertTrue(job.written)
        // pages counts the pages of the job's output file, which must match the picked PDF.
        assertEquals(2, pages(job.output))

        steps.click(print.requireView(), R.id.viewDocument)
        // A plain text file is offered next; the app declines it with an alert.
        run.answer(main, Intent.ACTION_OPEN_DOCUMENT, steps.file("notes.txt", "text/plain", "A note.".toByteArray()))
        run.until { ShadowDialog.getShownDialogs().any { it is AlertDialog } }
        val alert = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        assertEquals("Please convert your file to PDF format?", alert.findViewById<TextView>(android.R.id.message)!!.text)
        // Still one print call, so the text file was never sent to print.
        assertEquals(1, ShadowPrintManager.calls().size)
    }

    @Test
    fun quickPrintsTheEditedPhoto() {
        val main = StartRun(run) {}.firstRun()
        val print = steps.printFragment(main)
        steps.click(print.requireView(), R.id.viewPhotos)
        steps.click(run.dialog(print, "SelectPhotoDialogFragment").requireView(), R.id.tvPrintQuick)
        // A 1200 by 800 JPEG of one colour, so any pixel of the printout shows the edit's effect.
        run.answer(main, Intent.ACTION_GET_CONTENT, steps.photo("beach.jpg", 1200, 800, Color.rgb(200, 80, 40)))
        val editor = run.next() as PhotoActivity
        val tabs = editor.findViewById<TabLayout>(R.id.tabLayout)
        val slider = editor.findViewById<Slider>(R.id.rulerView)
        run.click(tabs.getTabAt(2)!!.view) // saturation, left at its middle
        run.click(tabs.getTabAt(0)!!.view)
        // Brightness is set through the slider's value after its tab is chosen again.
        slider.value = 0.2f // brightness
        steps.click(editor.window.decorView, R.id.tvPrintOrDone)
        run.buyAtPaywall(editor)
        run.until { editor.isFinishing }
        // The print only runs once the editor's result reaches main.
        run.returnResult(editor, main)
        val job = run.printed().single()
        assertEquals(1, pages(job.output))
        val page = steps.page(job.output)
        val center = page.getRGB(page.width / 2, page.height / 2)
        // Splits the packed pixel into red, green and blue by shifting 16, 8 and 0 bits and
        // keeping the low byte.
        val (r, g, b) = listOf(center shr 16 and 0xff, center shr 8 and 0xff, center and 0xff)
        // (200, 80, 40) brightened by 0.2 is (251, 131, 91); its grey would be 154.
        assertTrue("$r $g $b", abs(r - 251) < 8 && abs(g - 131) < 8 && abs(b - 91) < 8)
    }

    @Test
    fun printsACollageOnOnePage() {
        val colors = listOf(Color.rgb(220, 40, 40), Color.rgb(40, 60, 220), Color.rgb(40, 180, 60), Color.rgb(230, 200, 30))
        // The photos are stored before the app starts, so the album picker lists all four.
        colors.forEachIndexed { i, color -> steps.photo("photo$i.png", 600, 600, color) }
        val main = StartRun(run) {}.firstRun()
        val album = steps.photoOption(main, R.id.tvPrintMulti) as AlbumActivity
        val layouts = album.findViewById<RecyclerView>(R.id.recyclerViewLayout)
        assertFalse(album.findViewById<View>(R.id.btnNext).isEnabled) // until a layout is chosen
        run.click(layouts.getChildAt(1)) // two rows of two columns
        steps.click(album.window.decorView, R.id.btnNext)
        val photos = album.findViewById<RecyclerView>(R.id.recyclerViewPhoto)
        // The photo rows load asynchronously; each of the four is then picked in order.
        run.until { photos.childCount == 4 }
        (0 until 4).forEach {
            assertFalse(album.findViewById<View>(R.id.tvNext).isEnabled) // until all four are picked
            run.click(photos.getChildAt(it))
        }
        steps.click(album.window.decorView, R.id.tvNext) // to the preview
        // The preview's Next is tapped only once its fragment is shown.
        steps.click(steps.shown(album, "PhotoPreviewFragment"), R.id.tvNext)
        val result = steps.shown(album, "MultiPhotoResultFragment")
        // Builds the collage within 10 seconds; two children in its scroll view mark it ready to
        // print.
        run.until(10000) { result.findViewById<ViewGroup>(R.id.viewScroll).childCount == 2 }
        steps.click(result, R.id.tvPrint)
        run.buyAtPaywall(album)
        val job = run.printed().single()
        assertEquals(1, pages(job.output))
        val page = steps.page(job.output)
        // Counts, for each colour, the pixels near it over the whole page.
        val area = colors.map { color ->
            (0 until page.height).sumOf { y -> (0 until page.width).count { x -> steps.near(page.getRGB(x, y), color) } }
        }
        // The second column prints as whole as the first.
        assertTrue("$area", area[0] > 0 && area[1] > area[0] * 9 / 10 && area[3] > area[2] * 9 / 10)
    }

    @Test
    fun printsAPosterOnFourPages() {
        val quarters = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        val main = StartRun(run) {}.firstRun()
        val poster = steps.photoOption(main, R.id.tvPrintPoster) as PosterActivity
        steps.click(poster.window.decorView, R.id.btnNext)
        // A 500 by 400 PNG whose quarters are red, green, blue and yellow in reading order.
        run.answer(poster, Intent.ACTION_GET_CONTENT, steps.photo("quarters.png", 500, 400, quarters))
        val result = steps.shown(poster, "PosterResultFragment")
        steps.click(result, R.id.tvPrint)
        run.buyAtPaywall(poster)
        val job = run.printed().single()
        // One page per quarter.
        assertEquals(4, pages(job.output))
        quarters.forEachIndexed { i, color ->
            val page = steps.page(job.output, i)
            // getRGB returns the pixel with its alpha byte, so the colour is compared with full
            // alpha set; page i's centre must be exactly quarter i's colour.
            assertEquals(color or 0xff000000.toInt(), page.getRGB(page.width / 2, page.height / 2))
        }
    }

    @Test
    fun printsTheFramedPhoto() {
        val color = Color.rgb(30, 150, 90)
        val main = StartRun(run) {}.firstRun()
        val frames = steps.photoOption(main, R.id.tvPrintWithFrame) as FrameActivity
        assertFalse(frames.findViewById<View>(R.id.btnNext).isEnabled) // until a frame is chosen
        // Picks the second frame, which enables Next.
        run.click(frames.findViewById<RecyclerView>(R.id.recyclerViewFrame).getChildAt(1))
        steps.click(frames.window.decorView, R.id.btnNext)
        run.answer(frames, Intent.ACTION_GET_CONTENT, steps.photo("garden.jpg", 640, 480, color))
        val editor = run.next() as PhotoActivity
        steps.click(editor.window.decorView, R.id.tvPrintOrDone) // "Done"
        run.buyAtPaywall(editor)
        run.until { editor.isFinishing }
        // The editor's result goes back to the frames screen, which then opens the detail screen.
        run.returnResult(editor, frames)
        val detail = run.next() as FrameDetailActivity
        val photo = detail.findViewById<ImageView>(R.id.imgResult)
        // The framed photo is ready once the image view holds a bitmap, within 10 seconds.
        run.until(10000) { photo.drawable is BitmapDrawable }
        steps.click(detail.window.decorView, R.id.btnPrint)
        val job = run.printed().single()
        assertEquals(1, pages(job.output))
        // holds samples every second pixel for one close to the photo's colour, since the frame
        // covers part of the page.
        assertTrue(steps.holds(steps.page(job.output), color))
    }

    @Test
    fun printsAWebPageAtItsAddress() {
        val main = StartRun(run) {}.firstRun()
        steps.click(steps.printFragment(main).requireView(), R.id.viewWebPages)
        val web = run.next() as WebActivity
        val address = web.findViewById<EditText>(R.id.edtUrl)
        address.setText("https://example.org/recipes/bread")
        // Enter in the address field loads the typed page.
        address.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        steps.click(web.window.decorView, R.id.tvPrint)
        run.buyAtPaywall(web)
        val call = ShadowPrintManager.calls().single()
        // The job is named after the app, whatever page is printed.
        assertEquals("${web.getString(R.string.app_name)} Document", call.jobName)
        assertEquals("https://example.org/recipes/bread", web.findViewById<WebView>(R.id.webView).url)
    }

    @Test
    fun printsTheChosenMailSite() {
        val main = StartRun(run) {}.firstRun()
        val print = steps.printFragment(main)
        steps.click(print.requireView(), R.id.viewEmail)
        steps.click(run.dialog(print, "SelectPhotoDialogFragment").requireView(), R.id.tvGmail)
        val web = run.next() as WebActivity
        steps.click(web.window.decorView, R.id.tvPrint)
        run.buyAtPaywall(web)
        assertEquals(1, ShadowPrintManager.calls().size)
        // The mail option opens the WebView at this sign-in address, and that is the page printed.
        assertEquals("https://mail.google.com/mail/signin/", web.findViewById<WebView>(R.id.webView).url)
    }

    @Test
    fun printingIsGatedUntilPaid() {
        val main = StartRun(run) {}.firstRun()
        steps.click(steps.printFragment(main).requireView(), R.id.viewWebPages)
        val web = run.next() as WebActivity
        steps.click(web.window.decorView, R.id.tvPrint)
        // Unpaid: the paywall, and no print when it is closed.
        val paywall = run.next() as BillingActivity
        // The paywall shows one of two close buttons, so the visible one is used.
        val close = listOf(R.id.imgClose, R.id.imgCloseDefault).map { paywall.findViewById<View>(it) }.first { it != null && it.isShown }
        run.click(close)
        run.returnResult(paywall, web)
        // Closing the paywall prints nothing.
        assertEquals(0, ShadowPrintManager.calls().size)
        // Paid at the paywall: the print runs, and later prints need no paywall.
        steps.click(web.window.decorView, R.id.tvPrint)
        run.buyAtPaywall(web)
        assertEquals(1, ShadowPrintManager.calls().size)
        steps.click(web.window.decorView, R.id.tvPrint)
        // No new activity opens within a second, so the paid print skips the paywall.
        assertEquals(null, run.next(1000))
        assertEquals(2, ShadowPrintManager.calls().size)
    }
}

/*
 * Robolectric tests that drive scanning from Main's scan tab through the document scanner to PDFs
 * in the documents folder, and then check what lands there. Every test shares one AppRun and a
 * ScanSteps built on it. A photo written by pagePhoto, or drawn by hand, is handed to the camera
 * controller as its test image. close undoes the static state a test leaves behind: the camera
 * image, the test purchases and FileProvider's cache. assertSheet renders a saved page and checks
 * its proportions and its light and dark areas against the corners of the photographed sheet.
 */
package com.ralletia.android.printer.scan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.databinding.ItemRecyclerViewDocumentBinding
import com.ralletia.android.printer.scan.ScanSteps.Companion.grey
import com.ralletia.android.printer.scan.ScanSteps.Companion.pageImages
import com.ralletia.android.printer.scan.ScanSteps.Companion.pagePhoto
import com.ralletia.android.printer.ui.billing.BillingActivity
import com.ralletia.android.printer.ui.billing.ProductId
import com.ralletia.android.printer.ui.scan.DocumentScanActivity
import com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenFragment
import com.ralletia.android.printer.ui.scan.detail.DocumentPreviewActivity
import host.shadows.ShadowPrintManager
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileOutputStream
import kotlin.math.hypot

/** Scanning a page to a PDF and managing the scanned documents, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards; the photos live here.
     */
    @get:Rule
    val temp = TemporaryFolder()
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own AppRun and
     * ScanSteps.
     */
    private val run = AppRun()
    private val steps = ScanSteps(run)

    @After
    fun close() {
        // The run is closed first; the lines after it reset static hooks that would otherwise
        // carry into the next test.
        run.close()
        LifecycleCameraController.setTestImage(null)
        BillingClient.clearTestPurchases()
        // FileProvider keeps each authority's roots in a static cache, which would outlive this run's folders.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @Test
    fun scansASkewedPageIntoAPdfInDocuments() {
        // pagePhoto writes the page photo and returns its corner points, which assertSheet needs
        // later. The file is set as the camera image before the scanner opens.
        val corners = pagePhoto(temp.newFile("page.jpg").also { LifecycleCameraController.setTestImage(it) })
        val (main, scan) = steps.openScanTab()
        run.click(scan.requireView().findViewById(R.id.imgScan))
        // Tapping scan asks for permissions, which are granted on Main before the scanner activity
        // is taken.
        run.allowPermissions(main)
        val scanner = run.next() as DocumentScanActivity
        steps.scanPage(scanner) // the camera takes the page by itself once it stands still
        // Uses a wait limit of 10000 instead of the default, for detection and saving to finish.
        assertTrue(run.until(10000) { scanner.isFinishing })
        // Handing the scanner's result back to Main is what makes the scan tab reload its list.
        run.returnResult(scanner, main)

        // single() fails unless exactly one file was written, and the single page it renders must
        // show the straightened sheet.
        assertSheet(pageImages(steps.documentsFolder.listFiles()!!.single()).single(), corners)
        // The list reloads: the bundled sample first, then the new scan.
        assertTrue(run.until { scan.requireView().findViewById<TextView>(R.id.tvFile).text == "2 ${run.app.getString(R.string.files)}" })
    }

    @Test
    fun scansTwoPagesInBatchIntoOnePdf() {
        val photo = temp.newFile("page.jpg")
        val corners = pagePhoto(photo)
        val (main, scan) = steps.openScanTab()
        run.click(scan.requireView().findViewById(R.id.imgScan))
        run.allowPermissions(main)
        val scanner = run.next() as DocumentScanActivity
        // Batch mode and the auto toggle are set before the camera has any picture, so nothing is
        // captured before the mode changes.
        run.click(steps.view(scanner, R.id.tvBatch))
        run.click(steps.view(scanner, R.id.tvAuto))
        LifecycleCameraController.setTestImage(photo)
        // The first page is taken by hand. The same photo stays in front of the camera for the
        // second page.
        steps.scanPage(scanner, manual = true)
        // Back on the camera, which captures the second page by itself, then turned away.
        steps.scanPage(scanner)
        LifecycleCameraController.setTestImage(null)
        // The page counter reaching "2" proves both captures were kept in the batch.
        assertTrue(run.until(10000) { scanner.findViewById<TextView>(R.id.tvNumber)?.text == "2" })
        run.click(steps.view(scanner, R.id.clFinishScan))
        // Finishing the batch opens the preview at its first page of two.
        assertTrue(run.until(10000) { scanner.findViewById<TextView>(R.id.tvPage)?.text == "1 of 2" })
        run.click(steps.view(scanner, R.id.tvClose))
        run.returnResult(scanner, main)

        // Both pages come from one photo, so each is checked against the same corners.
        pageImages(steps.documentsFolder.listFiles()!!.single()).also { assertEquals(2, it.size) }
            .forEach { assertSheet(it, corners) }
        // Two files: the bundled sample and the one PDF holding both pages.
        assertTrue(run.until { scan.requireView().findViewById<TextView>(R.id.tvFile).text == "2 ${run.app.getString(R.string.files)}" })
    }

    @Test
    fun listsOpensSharesPrintsAddsAPageToAndDeletesADocument() {
        // This photo is used only by the add-page step further down.
        val photo = temp.newFile("page.jpg").also { pagePhoto(it) }
        // mkdirs is needed because the app may not have created the folder yet. The file is a
        // one-page blank PDF.
        val document = File(steps.documentsFolder.apply { mkdirs() }, "page1.pdf")
        PDDocument().use { it.addPage(PDPage()); it.save(document) }
        val (main, scan) = steps.openScanTab()
        // The list: the bundled sample first, then the document, each with its first page's picture.
        val list = scan.requireView().findViewById<RecyclerView>(R.id.recyclerViewDocuments)
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out, so the !!
        // fails if fewer than two rows show.
        val items = (0..1).map { ItemRecyclerViewDocumentBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals(listOf("attachments.pdf", "page1.pdf"), items.map { it.tvName.text })
        // The pictures arrive after the names, so the test waits for them.
        assertTrue(run.until { items.all { it.imgDocument.drawable != null } })

        // Row 1 is the document; row 0 is the sample.
        run.click(items[1].root)
        val preview = run.next() as DocumentPreviewActivity
        assertTrue(run.until { preview.findViewById<TextView>(R.id.tvPage).text == "1 of 1" })

        // Share: a send intent with a content Uri that reads the document.
        run.click(steps.view(preview, R.id.imgShare))
        run.next(300)
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val send = run.outside.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // The Uri must read back the file's exact bytes through the content resolver.
        assertArrayEquals(document.readBytes(), run.app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })

        // Print is behind the paywall; the test's own purchase lets it through.
        ShadowPrintManager.reset()
        run.click(steps.view(preview, R.id.tvPrintOrEdit))
        val paywall = run.next() as BillingActivity
        // No print call may happen while the paywall is up.
        assertTrue(ShadowPrintManager.calls().isEmpty())
        // The recorded purchase is what lets the paywall finish, as the next line waits for.
        BillingClient.recordTestPurchase(ProductId.ONE_TIME.id, "inapp")
        assertTrue(run.until { paywall.isFinishing })
        // Returning the paywall's result to the preview lets the print go ahead, and the job is
        // named after the file.
        run.returnResult(paywall, preview)
        assertTrue(run.until { ShadowPrintManager.calls().singleOrNull()?.written == true })
        assertEquals("page1.pdf", ShadowPrintManager.calls().single().jobName)

        // Add a page: the scanner appends the new page to the document.
        LifecycleCameraController.setTestImage(photo)
        run.click(steps.view(preview, R.id.imgAddFile))
        run.allowPermissions(preview)
        val scanner = run.next() as DocumentScanActivity
        steps.scanPage(scanner)
        assertTrue(run.until(10000) { scanner.isFinishing })
        run.returnResult(scanner, preview)
        // The preview shows two pages, and the PDF on disk has two as well.
        assertTrue(run.until { preview.findViewById<TextView>(R.id.tvPage).text == "1 of 2" })
        assertEquals(2, Loader.loadPDF(document).use { it.numberOfPages })

        // Delete, confirmed: the file goes, and the list reloads without it.
        run.click(steps.view(preview, R.id.imgDelete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // settle lets the deletion run before the file is checked.
        run.settle()
        assertFalse(document.exists())
        run.returnResult(preview, main)
        // Only the bundled sample is left, so the count reads 1.
        assertEquals("1 ${run.app.getString(R.string.files)}", scan.requireView().findViewById<TextView>(R.id.tvFile).text)
    }

    @Test
    fun withNoPageInSightTheCameraWaitsAndAManualPictureIsKeptWhole() {
        val photo = temp.newFile("desk.jpg")
        // A dark photo of 1200 by 1600 with only a 200 by 200 white square from (500,700) to
        // (700,900), so there is no sheet for the camera to find.
        val desk = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(45, 40, 38)) }
        Canvas(desk).drawRect(500f, 700f, 700f, 900f, Paint().apply { color = Color.WHITE })
        FileOutputStream(photo).use { desk.compress(Bitmap.CompressFormat.JPEG, 92, it) }
        LifecycleCameraController.setTestImage(photo)
        val (main, scan) = steps.openScanTab()
        run.click(scan.requireView().findViewById(R.id.imgScan))
        run.allowPermissions(main)
        val scanner = run.next() as DocumentScanActivity
        // After 2000 of settling, the camera screen is still showing, so nothing was captured by
        // itself.
        run.settle(2000)
        assertTrue(steps.screen(scanner) is CameraScreenFragment)
        steps.scanPage(scanner, manual = true)
        assertTrue(run.until(10000) { scanner.isFinishing })

        // The crop kept the image's own corners: the page is the whole photo.
        val page = pageImages(steps.documentsFolder.listFiles()!!.single()).single()
        val margin = run.app.resources.getDimensionPixelSize(R.dimen.margin_20)
        // The page's content is 2 * margin - 1 smaller than the page itself. With a page width W,
        // W - 2m + 1 = 1200 means W = 1199 + 2m, so the whole photo was kept at its own size.
        assertEquals(1200 to 1600, page.width - 2 * margin + 1 to page.height - 2 * margin + 1)
        // The 100 by 100 box at photo point (550,750) lies inside the white square, so its grey
        // must be above 200.
        assertTrue(grey(page, margin + 550, margin + 750, 100, 100) > 200)
    }

    /**
     * The page holds the sheet alone, straightened: as wide and high as its sides, light to its
     * corners, with its heading at the top.
     */
    private fun assertSheet(page: BufferedImage, corners: List<Pair<Float, Float>>) {
        // Pages are measured inside a border of margin_20 on each side.
        val margin = run.app.resources.getDimensionPixelSize(R.dimen.margin_20)
        val width = page.width - 2 * margin
        val height = page.height - 2 * margin
        // side(a, b) is the straight distance between corners a and b of the photographed sheet.
        val side = { a: Int, b: Int -> hypot(corners[a].first - corners[b].first, corners[a].second - corners[b].second) }
        // Pairs 0-1 and 3-2 are the top and bottom, 0-3 and 1-2 the left and right. For example,
        // top 700, bottom 680, left 990 and right 1000 give 1000 / 700 ≈ 1.43, so height / width
        // must fall within 1.40 to 1.46.
        assertEquals(maxOf(side(0, 3), side(1, 2)) / maxOf(side(0, 1), side(3, 2)), height / width.toFloat(), 0.03f)
        for ((x, y) in listOf(0 to 0, 1 to 0, 1 to 1, 0 to 1)) {
            // Each box is 20 by 20 and sits 12 in from its edges. For x = 1 the box starts at
            // width - 32 and ends at width - 12. Above 180 means no dark background is left at
            // that corner.
            val grey = grey(page, margin + 12 + x * (width - 44), margin + 12 + y * (height - 44), 20, 20)
            assertTrue("corner $x,$y grey $grey", grey > 180)
        }
        // A band 4 high at 11% of the height, across the middle half, must be dark. This is the
        // heading, which shows the page is upright.
        assertTrue(grey(page, margin + width / 4, margin + height * 11 / 100, width / 2, 4) < 100)
        // The block below it, half the width and a third of the height from the middle, must be
        // light.
        assertTrue(grey(page, margin + width / 4, margin + height / 2, width / 2, height / 3) > 200)
    }
}

package com.ralletia.android.printer.scan

import android.widget.TextView
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.FileProvider
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.scan.ScanSteps.Companion.grey
import com.ralletia.android.printer.scan.ScanSteps.Companion.pageImages
import com.ralletia.android.printer.scan.ScanSteps.Companion.pagePhoto
import com.ralletia.android.printer.ui.scan.DocumentScanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import kotlin.math.hypot

/** J13 (scan a page to a PDF) and J14 (manage the scanned documents), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    @get:Rule
    val temp = TemporaryFolder()
    private val run = AppRun()
    private val steps = ScanSteps(run)

    @After
    fun close() {
        run.close()
        LifecycleCameraController.setTestImage(null)
        // FileProvider keeps each authority's roots in a static cache, which would outlive this run's folders.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @Test
    fun j13ScansASkewedPageIntoAPdfInDocuments() {
        val corners = pagePhoto(temp.newFile("page.jpg").also { LifecycleCameraController.setTestImage(it) })
        val (main, scan) = steps.openScanTab()
        run.click(scan.requireView().findViewById(R.id.imgScan))
        steps.grantRequestedPermissions(main)
        val scanner = run.next() as DocumentScanActivity
        steps.scanPage(scanner)
        assertTrue(run.until(10000) { scanner.isFinishing })
        run.returnResult(scanner, main)

        val pdf = steps.documentsFolder.listFiles()!!.single()
        val page = pageImages(pdf).single()
        // The page is the sheet alone, straightened: as wide and high as its sides, light to its
        // corners, with its heading at the top.
        val margin = run.app.resources.getDimensionPixelSize(R.dimen.margin_20)
        val width = page.width - 2 * margin
        val height = page.height - 2 * margin
        val side = { a: Int, b: Int -> hypot(corners[a].first - corners[b].first, corners[a].second - corners[b].second) }
        assertEquals(maxOf(side(0, 3), side(1, 2)) / maxOf(side(0, 1), side(3, 2)), height / width.toFloat(), 0.03f)
        for ((x, y) in listOf(0 to 0, 1 to 0, 1 to 1, 0 to 1)) {
            val grey = grey(page, margin + 12 + x * (width - 44), margin + 12 + y * (height - 44), 20, 20)
            assertTrue("corner $x,$y grey $grey", grey > 180)
        }
        assertTrue(grey(page, margin + width / 4, margin + height * 11 / 100, width / 2, 4) < 100)
        assertTrue(grey(page, margin + width / 4, margin + height / 2, width / 2, height / 3) > 200)
        // The list reloads: the bundled sample first, then the new scan.
        assertEquals("2 ${run.app.getString(R.string.files)}", scan.requireView().findViewById<TextView>(R.id.tvFile).text)
    }
}

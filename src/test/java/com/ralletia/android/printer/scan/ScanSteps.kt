package com.ralletia.android.printer.scan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.scan.DocumentScanActivity
import com.ralletia.android.printer.ui.scan.ScanFragment
import com.ralletia.android.printer.ui.scan.imagecrop.ImageCropFragment
import com.ralletia.android.printer.ui.scan.imageprocessing.ImageProcessingFragment
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowEnvironment
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileOutputStream

/** The Scan tab's steps as a person takes them, from the app's start. */
class ScanSteps(private val run: AppRun) {

    init {
        // On a device the public folders (Documents, …) live in external storage, which
        // FileProvider's external-path names; Robolectric keeps the two apart unless told.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    }

    /** Documents/<app name>, where the scanner writes its PDFs. */
    val documentsFolder: File
        get() = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            run.app.getString(R.string.app_name)
        )

    /** From the launcher to Main, then the Scan tab; returns Main and the tab's list screen. */
    fun openScanTab(): Pair<MainActivity, ScanFragment> {
        val main = StartRun(run) {}.firstRun()
        run.allowPermissions(main) // notifications, asked at the start
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        run.click(tabs.getTabAt(SCAN_TAB)!!.view)
        val scan = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ScanFragment>().single()
        run.until { scan.requireView().findViewById<View>(R.id.recyclerViewDocuments).isShown }
        return main to scan
    }

    /** The scanner's current screen (camera, crop, processing or preview). */
    fun screen(scanner: DocumentScanActivity): Fragment? = scanner.supportFragmentManager.findFragmentById(R.id.zdcContent)

    /**
     * The camera takes the page (auto capture, unless manual is asked for), then Next on the crop
     * screen once the corners are shown, and Done on the processing screen.
     */
    fun scanPage(scanner: DocumentScanActivity, manual: Boolean = false) {
        if (manual) run.click(scanner.findViewById(R.id.imgCameraCapture))
        assertTrue("crop screen", run.until(15000) {
            (screen(scanner) as? ImageCropFragment)?.view?.findViewById<View>(R.id.polygonView)?.isShown == true
        })
        run.click(scanner.findViewById(R.id.tvNext))
        assertTrue("processing screen", run.until(15000) { screen(scanner) is ImageProcessingFragment })
        run.click(scanner.findViewById(R.id.tvDone))
    }

    fun view(activity: FragmentActivity, id: Int): View = activity.findViewById(id)

    companion object {
        const val SCAN_TAB = 2

        /**
         * A camera's photo of a page: a light sheet with a dark heading bar, skewed on a dark
         * ground. Returns the sheet's corners (top-left, top-right, bottom-right, bottom-left).
         */
        fun pagePhoto(file: File): List<Pair<Float, Float>> {
            val corners = listOf(330f to 260f, 980f to 350f, 900f to 1380f, 200f to 1290f)
            val photo = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(photo)
            canvas.drawColor(Color.rgb(45, 40, 38))
            val sheet = Path().apply {
                moveTo(corners[0].first, corners[0].second)
                corners.drop(1).forEach { lineTo(it.first, it.second) }
                close()
            }
            canvas.drawPath(sheet, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(238, 236, 230) })
            // the heading: a dark bar along the sheet's top edge, a tenth of the way down
            canvas.save()
            canvas.clipPath(sheet)
            canvas.drawPath(Path().apply {
                moveTo(380f, 360f); lineTo(920f, 435f); lineTo(915f, 475f); lineTo(375f, 400f); close()
            }, Paint().apply { color = Color.rgb(20, 20, 20) })
            canvas.restore()
            FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 92, it) }
            return corners
        }

        /** Each page's picture in a PDF the app wrote (one image a page). */
        fun pageImages(pdf: File): List<BufferedImage> = Loader.loadPDF(pdf).use { document ->
            document.pages.map { page ->
                page.resources.xObjectNames.map { page.resources.getXObject(it) }
                    .filterIsInstance<PDImageXObject>().single().image
            }
        }

        /** Mean grey (0 to 255) of a rectangle of the image. */
        fun grey(image: BufferedImage, left: Int, top: Int, width: Int, height: Int): Double {
            var sum = 0L
            for (y in top until top + height) for (x in left until left + width) {
                val rgb = image.getRGB(x, y)
                sum += ((rgb shr 16 and 255) + (rgb shr 8 and 255) + (rgb and 255)) / 3
            }
            return sum.toDouble() / (width * height)
        }
    }
}

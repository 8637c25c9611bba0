package com.ralletia.android.printer.print

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.dialog
import com.ralletia.android.printer.ui.base.BaseContainerFragment
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.print.PrintFragment
import java.awt.image.BufferedImage
import java.io.File
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.rendering.PDFRenderer
import kotlin.math.abs

/** Steps the Print tab's jobs share: the tab, its dialogs, the files the pickers offer, the printed pages. */
class PrintSteps(val run: AppRun) {

    fun printFragment(main: MainActivity): PrintFragment =
        main.supportFragmentManager.fragments.filterIsInstance<BaseContainerFragment>()[0]
            .childFragmentManager.findFragmentById(R.id.frContainer) as PrintFragment

    fun click(root: View, id: Int) = run.click(root.findViewById(id))

    /** Print tab → Photos → the option the dialog offers; returns the screen it opens. */
    fun photoOption(main: MainActivity, option: Int): Activity {
        val print = printFragment(main)
        click(print.requireView(), R.id.viewPhotos)
        click(run.dialog(print, "SelectPhotoDialogFragment").requireView(), option)
        return run.next()!!
    }

    /** The view of the fragment an activity added under tag, once it is shown. */
    fun shown(activity: FragmentActivity, tag: String): View {
        run.until { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.isShown == true }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** A photo in the device's MediaStore: width x height of one colour, PNG or JPEG by its name. */
    fun photo(name: String, width: Int, height: Int, color: Int): Uri {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return save(name, bitmap)
    }

    /** A photo of four coloured quarters, in reading order. */
    fun photo(name: String, width: Int, height: Int, quarters: List<Int>): Uri {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            quarters.forEachIndexed { i, color ->
                val left = i % 2 * width / 2f
                val top = i / 2 * height / 2f
                drawRect(left, top, left + width / 2f, top + height / 2f, Paint().apply { this.color = color })
            }
        }
        return save(name, bitmap)
    }

    private fun save(name: String, bitmap: Bitmap): Uri {
        val png = name.endsWith(".png")
        val uri = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, if (png) "image/png" else "image/jpeg")
        run.app.contentResolver.openOutputStream(uri)!!.use {
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it)
        }
        return uri
    }

    /** A PDF of the given pages in the device's Downloads. */
    fun pdf(name: String, pages: Int): Uri {
        val uri = media(MediaStore.Downloads.EXTERNAL_CONTENT_URI, name, "application/pdf")
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage()) }
            run.app.contentResolver.openOutputStream(uri)!!.use { doc.save(it) }
        }
        return uri
    }

    /** Any other file in the device's Downloads. */
    fun file(name: String, mime: String, bytes: ByteArray): Uri =
        media(MediaStore.Downloads.EXTERNAL_CONTENT_URI, name, mime).also { uri ->
            run.app.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
        }

    private fun media(collection: Uri, name: String, mime: String): Uri = run.app.contentResolver.insert(collection,
        ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
        })!!

    /** A printed page as the paper shows it, 1 pixel a point. */
    fun page(file: File, index: Int = 0): BufferedImage = Loader.loadPDF(file).use { PDFRenderer(it).renderImage(index) }

    /** Whether some pixel of the page is close to color (a photo printed on it). */
    fun holds(page: BufferedImage, color: Int): Boolean = (0 until page.height step 2).any { y ->
        (0 until page.width step 2).any { x -> near(page.getRGB(x, y), color) }
    }

    fun near(p: Int, color: Int) = abs((p shr 16 and 0xff) - Color.red(color)) < 12 &&
        abs((p shr 8 and 0xff) - Color.green(color)) < 12 && abs((p and 0xff) - Color.blue(color)) < 12
}

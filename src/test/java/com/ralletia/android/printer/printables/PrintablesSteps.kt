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
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseContainerFragment
import com.ralletia.android.printer.ui.main.MainActivity
import org.apache.pdfbox.Loader
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/** Steps the printables, calendar, label and quiz runs share. */

/** The fragment a tab of Main shows (0 Print, 1 Printables, …). */
fun tab(main: MainActivity, index: Int): Fragment =
    main.supportFragmentManager.fragments.filterIsInstance<BaseContainerFragment>()[index]
        .childFragmentManager.findFragmentById(R.id.frContainer)!!

/** The fragment on top of an activity's content frame. */
fun top(activity: FragmentActivity): Fragment =
    activity.supportFragmentManager.fragments.last { it.id == R.id.contentFrame && it.isAdded }

/** The row view at an adapter position, scrolled to and laid out. */
fun AppRun.row(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    until { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Answers the system picker the app asked for (ACTION_GET_CONTENT) with a PNG of the given size. */
fun AppRun.pickImage(from: Activity, width: Int = 300, height: Int = 200) {
    val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A${width}x$height")
    val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(PICKED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
    answer(from, Intent.ACTION_GET_CONTENT, uri)
}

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

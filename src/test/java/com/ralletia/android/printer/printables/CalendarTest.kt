/*
 * Drives the calendar flow under Robolectric, from Main's first tab to a printed page.
 * CalendarActivity's create screen loads the layouts, February's first layout is chosen, the right
 * photo is replaced with the image from pickImage, and the preview prints it. Each stage comes
 * from top(), the last fragment added to the content frame, so each reference is taken only after
 * the click before it has moved the flow on. The PDF must have one page and show the PICKED
 * colour.
 */
package com.ralletia.android.printer.printables

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.pages
import com.ralletia.android.printer.printed
import com.ralletia.android.printer.ui.print.calendar.CalendarActivity
import com.ralletia.android.printer.ui.print.calendar.CalendarPreviewFragment
import com.ralletia.android.printer.ui.print.calendar.CalendarReplacePhotoFragment
import com.ralletia.android.printer.view
import host.shadows.ShadowPrintManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A calendar page from the server's layouts and a picked photo, printed. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private val run = AppRun()

    /**
     * Clears the print shadow before each test, so the calls it records belong to this test only.
     */
    @Before
    fun setUp() = ShadowPrintManager.reset()

    @After
    fun close() = run.close()

    @Test
    fun februaryLayoutWithAPickedPhotoIsPrinted() {
        val main = StartRun(run) {}.firstRun()
        run.click(tab(main, 0).view(R.id.viewCalendar))
        val calendar = run.next() as CalendarActivity
        val create = top(calendar)
        val layouts = create.view<RecyclerView>(R.id.recyclerViewCalendar)
        // January's two layouts first; the first has its photo on the left, February's first on the right
        assertTrue(run.until { layouts.adapter!!.itemCount == 2 })
        assertEquals(View.VISIBLE, run.row(layouts, 0).findViewById<View>(R.id.viewPortraitLeft).visibility)
        // Row 1 of the month list is February. Its layouts replace January's, and there are still
        // two of them.
        run.click(run.row(create.view(R.id.recyclerViewMonth), 1))
        assertEquals(2, layouts.adapter!!.itemCount)
        run.click(run.row(layouts, 0))
        assertEquals(View.VISIBLE, run.row(layouts, 0).findViewById<View>(R.id.viewPortraitRight).visibility)
        run.click(create.view(R.id.btnNext))

        val replace = top(calendar) as CalendarReplacePhotoFragment
        // The right image loads after the screen opens, so the cover is clicked only once a
        // drawable is set.
        assertTrue(run.until { replace.view<ImageView>(R.id.imgCalendarRight).drawable != null })
        run.click(replace.view(R.id.imgCoverRight))
        // Answers the app's ACTION_GET_CONTENT request with a 300 by 200 PNG filled with PICKED.
        run.pickImage(calendar)
        run.click(replace.view(R.id.btnReplace))

        val preview = top(calendar) as CalendarPreviewFragment
        assertTrue(run.until {
            listOf(R.id.imgCalendarRight, R.id.imgCoverRight).all { preview.view<ImageView>(it).drawable != null }
        })
        run.click(preview.view(R.id.btnPrint))
        // single() fails if the print click recorded no job, or more than one.
        val call = run.printed().single()
        assertTrue(call.written)
        assertEquals(1, pages(call.output!!))
        assertTrue(shows(call.output!!, PICKED))
    }
}

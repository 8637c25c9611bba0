/*
 * Tests the Printables tab against collections served locally: two collections of three items,
 * with the third item of each locked. lockedIn reads each row's lock icon, and lockedInGroups
 * applies it to the list nested in each collection row, giving one Boolean list per collection.
 * The tests unlock items three ways (a purchase, a rewarded ad from the grid, a rewarded ad from
 * the tab) and compare the lock pattern before and after. Print calls and test purchases are reset
 * around each test, so neither leaks into the next.
 */
package com.ralletia.android.printer.printables

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.google.android.material.tabs.TabLayout
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.buyAtPaywall
import com.ralletia.android.printer.data.models.Collection
import com.ralletia.android.printer.pages
import com.ralletia.android.printer.printed
import com.ralletia.android.printer.ui.printables.CollectionDetailActivity
import com.ralletia.android.printer.ui.printables.CollectionFragment
import com.ralletia.android.printer.ui.printables.CollectionHeaderFragment
import com.ralletia.android.printer.ui.printables.CollectionLockedFragment
import com.ralletia.android.printer.ui.printables.preview.CollectionPreviewFragment
import com.ralletia.android.printer.utils.FilePathUtils
import com.ralletia.android.printer.view
import host.shadows.ShadowPrintManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The Printables tab, its collections and items from the local server, the locks, and printing an item. */
@RunWith(RobolectricTestRunner::class)
class PrintablesTest {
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

    /**
     * Returns whether imgLocked is visible at each position. row() scrolls each position into view
     * first, because an off-screen position may have no view holder.
     */
    private fun lockedIn(list: RecyclerView) = (0 until list.adapter!!.itemCount)
        .map { run.row(list, it).findViewById<View>(R.id.imgLocked).visibility == View.VISIBLE }

    /**
     * Each outer row has its own nested list under the same id, recyclerViewCollections, and
     * lockedIn reads that nested list.
     */
    private fun lockedInGroups(groups: RecyclerView) = (0 until groups.adapter!!.itemCount)
        .map { lockedIn(run.row(groups, it).findViewById(R.id.recyclerViewCollections)) }

    /** The Print tab's card leads to the tab; the PDF item is locked, bought, downloaded and printed. */
    @Test
    fun lockedPdfItemIsBoughtThenDownloadedAndPrinted() {
        val main = StartRun(run) {}.firstRun()
        run.click(tab(main, 0).view(R.id.viewPrintables))
        // The Printables card on the Print tab switches the pager to page 1.
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val groups = (tab(main, 1) as CollectionFragment).view<RecyclerView>(R.id.recyclerViewCollections)
        val animals = run.row(groups, 0).findViewById<RecyclerView>(R.id.recyclerViewCollections)
        // Two collections, with the third item locked in each.
        assertEquals(listOf(listOf(false, false, true), listOf(false, false, true)), lockedInGroups(groups))

        run.click(run.row(animals, 2)) // "Coloring page", a PDF
        val locked = run.next() as CollectionDetailActivity
        run.click((top(locked) as CollectionLockedFragment).view(R.id.viewUpgrade))
        run.buyAtPaywall(locked)
        run.returnResult(locked, main) // locked_type 1: the tab unlocks every item
        // Both collections now show no lock, Holidays included, although the purchase began from
        // an Animals item.
        assertEquals(listOf(listOf(false, false, false), listOf(false, false, false)), lockedInGroups(groups))

        // After the result, the next activity started is a detail activity showing the item's
        // preview.
        val preview = top(run.next() as CollectionDetailActivity) as CollectionPreviewFragment
        val print = preview.view<View>(R.id.btnPreview)
        // The print button is enabled only when the item is ready. assertTrue fails if until never
        // sees it enabled.
        assertTrue(run.until { print.isEnabled })
        run.click(print)
        val call = run.printed().single()
        // The download is saved under the item's name in the app's root folder, and its bytes must
        // equal the server's fixture file.
        val downloaded = File(FilePathUtils.getRootDirPath(run.app), "Coloring page.pdf")
        assertArrayEquals(javaClass.getResource("/server/media/animals-coloring.pdf")!!.readBytes(), downloaded.readBytes())
        assertEquals("Coloring page.pdf", call.jobName)
        assertTrue(call.written)
        // The job's output has as many pages as the downloaded PDF.
        assertEquals(pages(downloaded), pages(call.output!!))
    }

    /** "See all" opens the paged grid; an image item's print is gated, and after the test's purchase goes through doPhotoPrint. */
    @Test
    fun imageItemFromSeeAllPrintsAfterThePaywall() {
        val main = StartRun(run) {}.firstRun()
        run.click(main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        val groups = (tab(main, 1) as CollectionFragment).view<RecyclerView>(R.id.recyclerViewCollections)
        run.click(run.row(groups, 1).findViewById(R.id.tvSeeAll)) // Holidays
        val detail = run.next() as CollectionDetailActivity
        val grid = top(detail).view<RecyclerView>(R.id.recyclerViewCollections)
        // The Holidays grid repeats the tab's pattern, with only its third item locked.
        assertEquals(listOf(false, false, true), lockedIn(grid))

        run.click(run.row(grid, 0)) // "Tree", a PNG
        val preview = top(detail) as CollectionPreviewFragment
        val print = preview.view<View>(R.id.btnPreview)
        assertTrue(run.until { print.isEnabled })
        run.click(print)
        // No print call yet, because the image print waits on the paywall.
        assertTrue(ShadowPrintManager.calls().isEmpty())
        run.buyAtPaywall(detail)
        val call = run.printed().single()
        // The image job's name starts with photo_, unlike the PDF job, which was named after its
        // file.
        assertTrue(call.jobName.startsWith("photo_"))
        assertTrue(call.written)
        assertEquals(1, pages(call.output!!))
        // Bought: a grid opened now locks nothing
        run.click(run.row(groups, 0).findViewById(R.id.tvSeeAll))
        // A grid opened after the purchase, here for Animals, shows its third item unlocked as
        // well.
        assertEquals(listOf(false, false, false), lockedIn(top(run.next() as CollectionDetailActivity).view(R.id.recyclerViewCollections)))
    }

    /** The header banner opens a grid; there a locked item opens the locked screen, and a rewarded ad unlocks it. */
    @Test
    fun rewardedAdUnlocksTheLockedItemInTheGrid() {
        val main = StartRun(run) {}.firstRun()
        run.click(tab(main, 0).view(R.id.viewPrintables))
        val printables = tab(main, 1) as CollectionFragment
        assertEquals(2, printables.view<ViewGroup>(R.id.indicator).childCount) // a dot a collection
        val banner = printables.childFragmentManager.fragments.filterIsInstance<CollectionHeaderFragment>()
            .first { it.requireArguments().getParcelable<Collection>("collection")!!.name == "Animals" }
        run.click(banner.view(R.id.imgCollection))
        val detail = run.next() as CollectionDetailActivity
        assertEquals("Animals", top(detail).view<TextView>(R.id.tvName).text)
        val gridFragment = top(detail)
        val grid = gridFragment.view<RecyclerView>(R.id.recyclerViewCollections)
        run.click(run.row(grid, 2))
        val locked = top(detail) as CollectionLockedFragment
        val watchAd = locked.view<View>(R.id.viewWatchAd)
        assertTrue(run.until { watchAd.visibility == View.VISIBLE })
        run.click(watchAd)
        // Watching the ad returns to the grid fragment, and the grid now shows position 2
        // unlocked.
        assertEquals(gridFragment, top(detail))
        assertEquals(listOf(false, false, false), lockedIn(grid))
        // The ad also starts a detail activity on the preview. isPurchased stays false, so the ad
        // unlock did not count as a purchase.
        assertTrue(top(run.next() as CollectionDetailActivity) is CollectionPreviewFragment)
        assertFalse(run.app.isPurchased)
    }

    /** From the tab, a rewarded ad unlocks only the item it was watched for; the other collection keeps its lock. */
    @Test
    fun rewardedAdFromTheTabUnlocksThatItemOnly() {
        val main = StartRun(run) {}.firstRun()
        run.click(tab(main, 0).view(R.id.viewPrintables))
        val groups = (tab(main, 1) as CollectionFragment).view<RecyclerView>(R.id.recyclerViewCollections)
        // Clicks the third item of the first collection, Animals, which is the locked one.
        run.click(run.row(run.row(groups, 0).findViewById(R.id.recyclerViewCollections), 2))
        val locked = run.next() as CollectionDetailActivity
        val watchAd = (top(locked) as CollectionLockedFragment).view<View>(R.id.viewWatchAd)
        assertTrue(run.until { watchAd.visibility == View.VISIBLE })
        run.click(watchAd)
        run.returnResult(locked, main) // locked_type 0
        // Only that Animals item unlocks, and the Holidays list keeps its third item locked.
        assertEquals(listOf(listOf(false, false, false), listOf(false, false, true)), lockedInGroups(groups))
        assertTrue(top(run.next() as CollectionDetailActivity) is CollectionPreviewFragment)
    }
}

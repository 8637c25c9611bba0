/*
 * Supplies the five top-level container fragments of the main pager, one per tab. The PAGE enum
 * fixes each tab's index, and getItem maps an index back to its fragment.
 */
package com.ralletia.android.printer.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralletia.android.printer.ui.fax.FaxContainerFragment
import com.ralletia.android.printer.ui.print.PrintContainerFragment
import com.ralletia.android.printer.ui.printables.PrintablesContainerFragment
import com.ralletia.android.printer.ui.scan.ScanContainerFragment
import com.ralletia.android.printer.ui.share.ShareContainerFragment

class MainPagerAdapter(fragmentManager: FragmentManager)
    : FragmentPagerAdapter(fragmentManager) {

    companion object {
        /**
         * Must equal the number of PAGE entries, or tabs go missing or repeat the fallback
         * fragment.
         */
        private const val PAGES = 5
    }

    override fun getCount(): Int = PAGES

    /**
     * Any position matching none of the first four pages, including 4 and out-of-range values,
     * falls through to FaxContainerFragment.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == PAGE.PRINT.position) {
            PrintContainerFragment.newInstance()
        } else if (position == PAGE.PRINTABLES.position) {
            PrintablesContainerFragment.newInstance()
        } else if (position == PAGE.SCAN.position) {
            ScanContainerFragment.newInstance()
        } else if (position == PAGE.SHARE.position) {
            ShareContainerFragment.newInstance()
        } else {
            FaxContainerFragment.newInstance()
        }
    }

    /**
     * These indexes set the tab order; getItem compares positions against them.
     */
    enum class PAGE(var position: Int) {
        PRINT(0), PRINTABLES(1), SCAN(2), SHARE(3), FAX(4)
    }
}

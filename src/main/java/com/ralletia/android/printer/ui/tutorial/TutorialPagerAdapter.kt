/*
 * Feeds the tutorial pager one TutorialItemFragment per item, creating each fragment on demand
 * from its list position.
 */
package com.ralletia.android.printer.ui.tutorial

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralletia.android.printer.data.models.TutorialItem

class TutorialPagerAdapter(
    fragmentManager: FragmentManager,
    private val tutorialItems: List<TutorialItem>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return tutorialItems.size
    }

    override fun getItem(position: Int): TutorialItemFragment {
        // Position must be in 0 until size. The pager only asks for positions below getCount.
        val item = tutorialItems[position]
        return TutorialItemFragment.newInstance(item)
    }

    /**
     * Returning POSITION_NONE marks every existing page as stale, so a data-set change rebuilds
     * all fragments instead of reusing them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}

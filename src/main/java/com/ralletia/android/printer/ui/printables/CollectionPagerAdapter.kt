/*
 * Feeds a pager one CollectionHeaderFragment per CollectionType, converting each item with
 * toCollection.
 */
package com.ralletia.android.printer.ui.printables

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralletia.android.printer.data.models.CollectionType
import com.ralletia.android.printer.data.models.toCollection

class CollectionPagerAdapter(fragmentManager: FragmentManager, private val items: List<CollectionType>) : FragmentStatePagerAdapter(fragmentManager){
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): CollectionHeaderFragment {
        return CollectionHeaderFragment.newInstance(items[position].toCollection())
    }

    /**
     * Returning POSITION_NONE makes the pager drop and recreate every page on a data change
     * instead of keeping existing fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}

/*
 * Supplies the two pages of the group detail pager: print requests at position 0 and members at
 * position 1, with matching tab titles.
 */
package com.ralletia.android.printer.ui.share.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralletia.android.printer.ui.share.detail.member.MemberFragment
import com.ralletia.android.printer.ui.share.detail.request.ShareRequestFragment

class MyGroupPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {
    companion object {
        const val PAGES = 2
    }

    enum class MY_GROUP_PAGE {
        REQUEST, // requests print
        MEMBER
    }

    override fun getCount(): Int = PAGES

    /**
     * Pages are matched by enum ordinal; any position other than REQUEST's gets a MemberFragment.
     */
    override fun getItem(position: Int): Fragment =
        if (position == MY_GROUP_PAGE.REQUEST.ordinal) {
            ShareRequestFragment.newInstance()
        } else {
            MemberFragment.newInstance()
        }

    override fun getPageTitle(position: Int): CharSequence =
        if (position == MY_GROUP_PAGE.REQUEST.ordinal) "Print requests" else "Member"
}

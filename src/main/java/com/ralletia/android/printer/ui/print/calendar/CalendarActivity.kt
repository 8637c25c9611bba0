/*
 * Hosts the calendar print screens in one content frame and shows the create-calendar fragment
 * first. Later screens go through addFragment, and the companion strings are the values that
 * CalendarAdapter compares calendar data against.
 */
package com.ralletia.android.printer.ui.print.calendar

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralletia.android.printer.R

class CalendarActivity : Hilt_CalendarActivity(R.layout.activity_empty) {
    companion object {
        const val ORIENTATION_PORTRAIT = "portrait"
        const val ORIENTATION_LANDSCAPE = "landscape"

        const val IMAGE_POSITION_LEFT = "left"
        const val IMAGE_POSITION_RIGHT = "right"
        const val IMAGE_POSITION_TOP = "top"
        const val IMAGE_POSITION_BOTTOM = "bottom"
    }

    override fun afterViewCreated() {
    }

    /**
     * configure runs before add, so transaction settings such as animations apply to this
     * fragment. The fragment class's simple name is used as both the tag and the back stack entry
     * name.
     */
    internal fun addFragment(fragment: Fragment, addToBackStack: Boolean = false, configure: (FragmentTransaction) -> Unit = {}) {
        supportFragmentManager.beginTransaction().apply {
            configure(this)
            add(R.id.contentFrame, fragment, fragment.javaClass.simpleName)
            if (addToBackStack) addToBackStack(fragment.javaClass.simpleName)
        }.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores its own fragments, so adding one here
        // again would create a duplicate.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction().apply {
            add(R.id.contentFrame, CalendarCreateFragment.newInstance())
        }.commit()
    }
}

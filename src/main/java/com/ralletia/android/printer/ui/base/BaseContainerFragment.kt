/*
 * Hosts child fragments in the frContainer view through the child fragment manager. Both insert
 * methods commit and then run pending transactions at once, so getCurrentChildFragment sees the
 * new child right after the call; only addFragment pushes a back stack entry, which isPopFragment
 * later pops.
 */
package com.ralletia.android.printer.ui.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralletia.android.printer.R

abstract class BaseContainerFragment constructor(@LayoutRes val layoutId: Int) : Fragment(layoutId) {
    /**
     * The then block runs before replace, so callers can set animations or other options on the
     * same transaction; no back stack entry is added.
     */
    internal inline fun replaceFragment(fragment: Fragment, then: FragmentTransaction.() -> Unit = {}) {
        val fragmentManager = childFragmentManager
        fragmentManager.beginTransaction().apply {
            then.invoke(this)
            replace(R.id.frContainer, fragment, fragment::class.java.name)
            commit()
        }
        fragmentManager.apply {
            executePendingTransactions()
        }
    }

    internal inline fun addFragment(fragment: Fragment, then: FragmentTransaction.() -> Unit = {}) {
        val fragmentManager = childFragmentManager
        fragmentManager.beginTransaction().apply {
            then.invoke(this)
            add(R.id.frContainer, fragment, fragment::class.java.name)
            addToBackStack(fragment::class.java.name)
            commit()
        }
        fragmentManager.apply {
            executePendingTransactions()
        }
    }

    internal fun isPopFragment(): Boolean {
        return if (childFragmentManager.backStackEntryCount > 0) {
            val fm = childFragmentManager
            // popBackStack is asynchronous, so true only means an entry existed, not that it is
            // already gone.
            fm.popBackStack()
            true
        } else {
            false
        }
    }

    internal fun getCurrentChildFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.frContainer)
    }
}

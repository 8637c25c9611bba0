/*
 * Hosts the frame-selection screen. On first creation it places a FrameFragment into the content
 * container, and addFragment lets fragments add more screens to that same container, optionally
 * onto the back stack, after the caller has adjusted the transaction.
 */
package com.ralletia.android.printer.ui.print.photos.frame

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivityAlbumBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrameActivity: Hilt_FrameActivity(R.layout.activity_album) {

    private val binding by viewBinding(ActivityAlbumBinding::inflate)

    override fun afterViewCreated() {
        // After recreation the fragment manager restores fragments already in the container, so
        // adding only when it is empty avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            supportFragmentManager.commit {
                add(R.id.contentFrame, FrameFragment.newInstance())
            }
        }
    }

    internal fun addFragment(fragment: Fragment, addToBackStack: Boolean = false, t: (FragmentTransaction) -> Unit = {}) {
        val transaction = supportFragmentManager.beginTransaction()
        // The caller's setup runs before add, so options such as custom animations apply to this
        // add.
        t(transaction)
        transaction.add(R.id.contentFrame, fragment, fragment.javaClass.simpleName)
        if (addToBackStack)
            transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }
}

/*
 * Hosts the photo screens in R.id.contentFrame and starts with LayoutFragment. Fragments can push
 * further screens through addFragment, which tags each screen with its class's simple name.
 */
package com.ralletia.android.printer.ui.print.photos.multi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivityAlbumBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlbumActivity : Hilt_AlbumActivity(R.layout.activity_album) {

    private val binding: ActivityAlbumBinding by viewBinding(ActivityAlbumBinding::inflate)


    internal fun addFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        configure: FragmentTransaction.() -> Unit = {}
    ) {
        supportFragmentManager.commit {
            // configure runs before add, so options such as custom animations apply to this add.
            configure()
            add(R.id.contentFrame, fragment, fragment.javaClass.simpleName)
            if (addToBackStack) {
                addToBackStack(fragment.javaClass.simpleName)
            }
        }
    }

    override fun afterViewCreated() {
        // Skipping the add when a fragment is already restored avoids stacking a second
        // LayoutFragment after the activity is recreated.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) supportFragmentManager.commit {
            add(R.id.contentFrame, LayoutFragment.newInstance(), null)
        }
    }
}

/*
 * Hosts the poster flow in R.id.contentFrame. It adds PosterFragment when first created, and
 * addFragment lets child screens push further fragments inside a showInterstitialAds call tagged
 * "Poster".
 */
package com.ralletia.android.printer.ui.print.photos.poster

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivityAlbumBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PosterActivity : Hilt_PosterActivity(R.layout.activity_poster) {
    private val binding by viewBinding(ActivityAlbumBinding::inflate)

    override fun afterViewCreated() {
        // After recreation the fragment manager restores the existing fragment, so this check
        // stops a second PosterFragment being stacked on top.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) supportFragmentManager.commit {
            add(R.id.contentFrame, PosterFragment.newInstance())
        }
    }

    internal fun addFragment(fragment: Fragment, isAddBackStack: Boolean = false, t: FragmentTransaction.() -> Unit = {}) = showInterstitialAds("Poster") {
        supportFragmentManager.commit {
            // The caller's setup runs before add, so animations set there apply to this
            // transaction.
            t()
            // The simple class name serves as both the fragment tag and the back-stack entry name.
            add(R.id.contentFrame, fragment, fragment::class.java.simpleName)
            if (isAddBackStack) addToBackStack(fragment::class.java.simpleName)
        }
    }

}

/*
 * Hosts the photo editing screens in one container, contentFrame. On start it reads the photo URI
 * and frame flag from the launching intent and adds an EditPhotoFragment unless one is already
 * there. Later screens go into the same container through addFragment, which hands its transaction
 * to showInterstitialAds as a callback.
 */
package com.ralletia.android.printer.ui.print.photos

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivityPhotoBinding
import com.ralletia.android.printer.ui.print.photos.edit.EditPhotoFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoActivity : Hilt_PhotoActivity(R.layout.activity_photo) {
    private val binding by viewBinding(ActivityPhotoBinding::inflate)

    override fun afterViewCreated() {
        // If the extras are missing, photoUri is null and isWithFrame is false.
        val photoUri: Uri? = intent.getParcelableExtra("photo_uri")
        val isWithFrame: Boolean = intent.getBooleanExtra("has_frame", false)

        // After recreation the fragment manager restores the existing fragment, so this check
        // stops a second editor being stacked on top.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            supportFragmentManager.commit {
                add(R.id.contentFrame, EditPhotoFragment.newInstance(photoUri, isWithFrame))
            }
        }
    }

    internal fun addFragment(
        fragment: Fragment, isAddBackStack: Boolean = false, t: FragmentTransaction.() -> Unit = {}
    ) {
        showInterstitialAds("Photo") {
            supportFragmentManager.commit {
                // The caller's block runs before add, so options such as custom animations apply
                // to this fragment's add.
                t()
                add(
                    R.id.contentFrame, fragment, fragment.javaClass.simpleName
                )
                // The class simple name is both tag and back stack name; without the back stack,
                // Back will not remove this fragment.
                if (isAddBackStack) {
                    addToBackStack(fragment.javaClass.simpleName)
                }
            }
        }
    }

}

/*
 * Hosts the fax-sending screens in the contentFrame container, starting with the recipients step
 * for an optional Fax from the launching intent. Later steps go through addFragment. A cover page
 * bitmap returned under "request_cover_page" is passed only to a CoverFragment showing at that
 * moment.
 */
package com.ralletia.android.printer.ui.fax

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getCurrentFragment
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.CoverPageData
import com.ralletia.android.printer.data.models.Fax
import com.ralletia.android.printer.databinding.ActivitySendFaxBinding
import com.ralletia.android.printer.ui.fax.cover.CoverFragment
import com.ralletia.android.printer.ui.fax.recipients.AddRecipientsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendFaxActivity: Hilt_SendFaxActivity(R.layout.activity_send_fax) {
    private val binding by viewBinding(ActivitySendFaxBinding::inflate)
    lateinit var coverPageData: CoverPageData

    override fun afterViewCreated() {
        coverPageData = CoverPageData()

        supportFragmentManager.setFragmentResultListener(
            "request_cover_page", this, ::handleCoverPageResult
        )

        val fax = intent.extras?.getParcelable<Fax>("fax")

        // A recreated activity gets its old fragment back from the fragment manager, so this check
        // stops a second recipients fragment from being added.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) supportFragmentManager.commit {
            add(R.id.contentFrame, AddRecipientsFragment.newInstance(fax))
        }
    }

    private fun handleCoverPageResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "request_cover_page" -> {
                val bmpCoverPage = result.getParcelable<Bitmap>("cover_bmp")
                getCurrentFragment(R.id.contentFrame)?.let {
                    // If any other fragment is on top, the bitmap, which may be null, is dropped.
                    if (it is CoverFragment) {
                        it.handleAddCoverResult(bmpCoverPage)
                    }
                }
            }
        }
    }

    internal fun addFragment(
        fragment: Fragment, isAddBackStack: Boolean = false,
        t: (FragmentTransaction) -> Unit = {}
    ) {
        // The commit sits inside the block given to showInterstitialAds, so the fragment is added
        // only when that block runs.
        showInterstitialAds("Fax") {
            supportFragmentManager.commit {
                // The caller's hook runs before the add, so options it sets, such as custom
                // animations, apply to this fragment.
                t(this)
                add(R.id.contentFrame, fragment, fragment.javaClass.simpleName)
                if (isAddBackStack) {
                    addToBackStack(fragment.javaClass.simpleName)
                }
            }
        }
    }
}

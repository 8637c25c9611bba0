/*
 * First poster screen. It sizes the poster image as a square that fills the screen width minus
 * margins. Cancel closes the activity. Next opens the system content picker filtered to images,
 * and a picked Uri is pushed as PosterResultFragment through PosterActivity.addFragment. The
 * picker launcher is a field, so it is registered while the fragment is constructed, before it
 * starts.
 */
package com.ralletia.android.printer.ui.print.photos.poster

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.FragmentPosterBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PosterFragment : Hilt_PosterFragment(R.layout.fragment_poster) {
    companion object {
        fun newInstance() = PosterFragment()
    }

    private val binding by viewBinding(FragmentPosterBinding::bind)

    // Opens the poster result screen for the picked image
    private val takePhotoUri = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            (activity as? PosterActivity)?.addFragment(PosterResultFragment.newInstance(uri), true, { animSlideInRightSlideOutRight() })
        }
    }
    override fun getViewModel(): BaseViewModel? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the margin in pixels, taken off each side below.
        val padding = resources.getDimension(R.dimen.margin_15)
        // For example, a 1080 px wide screen with 45 px padding gives 1080 − 90 = 990, so the
        // image becomes 990 × 990.
        val width = (requireContext().getWidthScreen() - 2 * padding).toInt()
        // The params are set before the first layout pass, so the new size is used when the view
        // is first measured.
        binding.imgPoster.layoutParams.width = width
        binding.imgPoster.layoutParams.height = width
        initListener()
    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction {
            // This finishes the whole activity, not just this fragment.
            activity?.finish()
        }
        binding.btnNext.onClickWithAvoidRapidAction {
            // If the user cancels the picker, the callback gets a null Uri and does nothing.
            takePhotoUri.launch("image/*")
        }
    }
}

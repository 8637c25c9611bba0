/*
 * Shows the image at the given uri in a crop view. On Next, it stores the cropped bitmap on the
 * parent LabelActivity and pushes a preview for the chosen template onto the back stack. Both
 * inputs travel as fragment arguments set by newInstance. The fragment must therefore be created
 * through newInstance to get an image and a template.
 */
package com.ralletia.android.printer.ui.print.label

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Label
import com.ralletia.android.printer.databinding.FragmentLabelCropBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabelCropFragment : Hilt_LabelCropFragment(R.layout.fragment_label_crop) {

    private val binding: FragmentLabelCropBinding by viewBinding(FragmentLabelCropBinding::bind)

    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BannerAds.addBannerAds(requireActivity(), binding.viewAds)

        initListener()
        // Without a uri argument the crop view simply stays empty.
        arguments?.getParcelable<Uri>(ARG_URI)?.let { binding.cropImageView.setImageUriAsync(it) }
    }

    private fun initListener() {
        binding.imgBack.onClickWithAvoidRapidAction {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.btnNext.onClickedWithShowAds("Label") {
            val template = arguments?.getParcelable<Label>(ARG_TEMPLATE)
            (activity as? LabelActivity)?.let { parent ->
                parent.bitMapCropped = binding.cropImageView.getCroppedImage()
                parent.addFragment(
                    LabelPreviewFragment.newInstance(template),
                    addToBackStack = true,
                    setup = { animSlideInRightSlideOutRight() }
                )
            }
        }
    }

    companion object {

        private const val TAG = "LabelCropFragment"
        /**
         * These keys are shared by newInstance and by the reads in onViewCreated and the click
         * handler.
         */
        private const val ARG_TEMPLATE = "template"
        private const val ARG_URI = "uri"

        fun newInstance(label: Label, uri: Uri): LabelCropFragment {
            val fragment = LabelCropFragment()
            val args = Bundle()
            args.putParcelable(ARG_TEMPLATE, label)
            args.putParcelable(ARG_URI, uri)
            fragment.arguments = args
            return fragment
        }
    }
}

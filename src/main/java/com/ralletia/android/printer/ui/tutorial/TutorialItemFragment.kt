/*
 * Shows one tutorial page. newInstance packs a TutorialItem into the fragment arguments, and
 * onViewCreated reads it back to size the image and fill in the title and description. Because the
 * item lives in the arguments, a page recreated by the pager shows the same content.
 */
package com.ralletia.android.printer.ui.tutorial

import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.TutorialItem
import com.ralletia.android.printer.databinding.FragmentTutorialBinding
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel

class TutorialItemFragment : BaseFragment(R.layout.fragment_tutorial) {

    override fun getViewModel(): BaseViewModel?
        = null

    private val binding: FragmentTutorialBinding by viewBinding(FragmentTutorialBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, nothing is bound and the views keep their layout defaults.
        arguments?.getParcelable<TutorialItem>(ARG_TUTORIAL_ITEM)?.let { tutorialItem ->
            val widthScreen = requireContext().getWidthScreen()
            // Height keeps a 1440 by 2560 aspect ratio using integer math. For example, a
            // 1080-pixel-wide screen gives 1080 * 2560 / 1440 = 1920.
            val heightScreen = widthScreen * 2560 / 1440
            binding.imgTutorial.layoutParams.width = widthScreen
            binding.imgTutorial.layoutParams.height = heightScreen
            binding.imgTutorial.setImageResource(tutorialItem.backgroundResourceId)
            binding.tvTitle.text = getString(tutorialItem.titleResource)
            binding.tvDescription.text = getString(tutorialItem.descriptionResource)
        }
    }

    companion object {
        private const val ARG_TUTORIAL_ITEM = "tutorial_item"

        /**
         * Pages are built through this factory so the item travels in the arguments Bundle rather
         * than through a constructor.
         */
        fun newInstance(tutorialItem: TutorialItem): TutorialItemFragment {
            val fragment = TutorialItemFragment()
            val args = Bundle().apply {
                putParcelable(ARG_TUTORIAL_ITEM, tutorialItem)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

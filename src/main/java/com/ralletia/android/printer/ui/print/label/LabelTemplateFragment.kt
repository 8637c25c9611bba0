/*
 * Shows a fixed list of label sheet layouts and lets the user pick one. Next then opens the system
 * content picker for an image. If both a template and an image were chosen, the fragment asks the
 * hosting LabelActivity to add a crop screen built from the chosen template and image URI. The
 * chosen index lives in positionSelected, which is shared by the click handler, the picker
 * callback and saved instance state. onViewCreated fills the list before the adapter gets it.
 */
package com.ralletia.android.printer.ui.print.label

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animationCloseTopToBottom
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Label
import com.ralletia.android.printer.databinding.FragmentLabelTemplateBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabelTemplateFragment : Hilt_LabelTemplateFragment(R.layout.fragment_label_template) {

    override fun getViewModel(): BaseViewModel? = null
    private val binding by viewBinding(FragmentLabelTemplateBinding::bind)
    /**
     * The launcher is created as a property initializer because activity result launchers must be
     * registered before the fragment starts. When the picker returns, nothing happens if the saved
     * index is -1 or falls outside the list, or if the URI is null (no image picked).
     */
    private val takePhotoUri =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            val templateSize = templates.size
            if (positionSelected in 0 until templateSize) {
                if (uri != null) {
                    (activity as? LabelActivity)?.addFragment(
                        LabelCropFragment.newInstance(
                            templates[positionSelected],
                            uri
                        ), true
                    ) {
                        animSlideInRightSlideOutRight()
                    }
                }
            }
        }

    /**
     * Every entry's two trailing ints multiply to its per-sheet count, for example 2 and 3 give 6,
     * and 4 and 20 give 80.
     */
    private val templates: MutableList<Label> = mutableListOf()
    /**
     * The value -1 means no template is chosen yet, and the picker callback ignores it.
     */
    private var positionSelected = -1

    /**
     * This is the adapter's click callback. Next is enabled only once a template has been tapped.
     */
    private fun eventItemClicked(position: Int) {
        positionSelected = position
        binding.btnNext.isEnabled = true
    }

    companion object {
        private const val KEY_POSITION_SELECTED = "key_position_selected"

        fun newInstance(): LabelTemplateFragment {
            return LabelTemplateFragment()
        }
    }

    private fun initData() {
        // Clearing first stops the eight entries from being appended again each time the view is
        // recreated for the same fragment instance.
        templates.clear()
        templates.add(
            Label(
                R.drawable.ic_label_template_6,
                "6 per sheet",
                "(3-1/3” x 4”)",
                2,
                3
            )
        )
        templates.add(
            Label(
                R.drawable.ic_label_template_8,
                "8 per sheet",
                "(2” x 3”)",
                2,
                4
            )
        )
        templates.add(
            Label(
                R.drawable.ic_label_template_10,
                "10 per sheet",
                "(2” x 4”)",
                2,
                5
            )
        )
        templates.add(
            Label(
                R.drawable.ic_label_template_14,
                "14 per sheet",
                "(1-1/3” x 4”)",
                2,
                7
            )
        )
        templates.add(
            Label(
                R.drawable.ic_label_template_20,
                "20 per sheet",
                "(2” x 4”)",
                4,
                5
            )
        )
        templates.add(
            Label(
                R.drawable.ic_label_template_30,
                "30 per sheet",
                "(1-1/3” x 4”)",
                3,
                10
            )
        )
        templates.add(
            Label(
                R.drawable.ic_label_template_60,
                "60 per sheet",
                "(2” x 4”)",
                4,
                15
            )
        )
        templates.add(
            Label(
                R.drawable.ic_label_template_80,
                "80 per sheet",
                "(1-1/3” x 4”)",
                4,
                20
            )
        )

    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction {
            activity?.onBackPressedDispatcher?.onBackPressed()
            activity?.animationCloseTopToBottom()
        }
        binding.btnNext.onClickedWithShowAds("Label Template") {
            (activity?.application as? PrinterApp)?.isOpenContent = true
            takePhotoUri.launch("image/*")
        }
    }

    private fun initRecyclerView() {
        // The adapter gets the same list instance, so initData must run before this call or the
        // list shows empty.
        LabelTemplateAdapter(templates).apply {
            onItemClicked = this@LabelTemplateFragment::eventItemClicked
        }.also { adapter ->
            binding.recyclerViewTemplate.adapter = adapter
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The index is saved so that a picker result arriving after recreation still finds the
        // chosen template.
        outState.putInt(KEY_POSITION_SELECTED, positionSelected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key is read only on recreation, with -1 as the fallback when it is absent.
        savedInstanceState?.let { positionSelected = it.getInt(KEY_POSITION_SELECTED, -1) }
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
        initListener()
        // The data must be filled before initRecyclerView hands the list to the adapter.
        initData()
        initRecyclerView()
    }
}

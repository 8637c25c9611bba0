/*
 * Shows a grid preview of a label sheet and prints it. The label template comes in through the
 * fragment arguments, and the cropped bitmap comes from the host LabelActivity. Each cell of the
 * grid repeats that bitmap. Printing renders the whole RecyclerView into its drawing cache and
 * passes that bitmap to PrintUtils.doPhotoPrint. This happens either from the print button's
 * purchase callback or from onPurchased. Both paths read the same binding, so they only work while
 * the view exists.
 */
package com.ralletia.android.printer.ui.print.label

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Label
import com.ralletia.android.printer.databinding.FragmentLabelPreviewBinding
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.utils.PrintUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabelPreviewFragment :
    Hilt_LabelPreviewFragment(R.layout.fragment_label_preview) {
    private val binding: FragmentLabelPreviewBinding by viewBinding(FragmentLabelPreviewBinding::bind)

    override fun getViewModel(): BaseViewModel? = null

    /**
     * Repeats the print button's capture-and-print steps after super.onPurchased(). The printed
     * bitmap is the RecyclerView as currently drawn, so it holds only the cells laid out on
     * screen.
     */
    override fun onPurchased() {
        super.onPurchased()
        binding.recyclerViewLabel.isDrawingCacheEnabled = true
        binding.recyclerViewLabel.buildDrawingCache()
        val bm = binding.recyclerViewLabel.drawingCache
        val path = bm.toString()

        PrintUtils.doPhotoPrint(
            requireContext(),
            bm,
        )
    }

    /**
     * The listeners are wired before the grid is built. The grid depends on the arguments and the
     * host activity, and neither is touched by the listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initRecyclerView()

    }

    private fun initListener() {
        binding.apply {
            imgBack.onClickWithAvoidRapidAction {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // A tap passes through the ad wrapper with this placement name, then through
            // observer.requestPurchased keyed by the button id. The print runs only inside that
            // callback.
            btnPrint.onClickedWithShowAds(adPlacement = "Label Preview") {
                observer.requestPurchased(
                    requireContext(),
                    idView = btnPrint.id.toString(),
                ) {
                    recyclerViewLabel.isDrawingCacheEnabled = true
                    recyclerViewLabel.buildDrawingCache()
                    val bm = recyclerViewLabel.drawingCache
                    val path = bm.toString()

                    PrintUtils.doPhotoPrint(
                        requireContext(),
                        bm,
                    )
                }
            }
        }
    }

    private fun initRecyclerView() {
        // With no template argument, or a host that is not LabelActivity, no adapter is set and
        // the preview stays empty. Example: column 3, row 4 gives 12 cells, 3 passed as the column
        // count, and a grid span count of 4.
        arguments?.getParcelable<Label>(ARG_TEMPLATE)?.let { label ->
            val labelActivity = (activity as? LabelActivity) ?: return
            val totalShow = label.column * label.row
            val colNum = label.column
            val bm = labelActivity.bitMapCropped
            val labelPreviewAdapter = LabelPreviewAdapter(totalShow, colNum, bm)
            binding.recyclerViewLabel.layoutManager =
                GridLayoutManager(requireContext(), label.row)
            binding.recyclerViewLabel.adapter = labelPreviewAdapter
        }
    }

    companion object {
        private const val TAG = "LabelPreviewFragment"

        private const val ARG_TEMPLATE = "template"
        /**
         * The template is stored under ARG_TEMPLATE. Passing null leaves initRecyclerView with
         * nothing to show.
         */
        fun newInstance(template: Label?) = LabelPreviewFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_TEMPLATE, template)
            }
        }
    }
}

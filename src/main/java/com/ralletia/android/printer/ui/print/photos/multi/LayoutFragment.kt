/*
 * Shows a two-column grid of four photo layouts, lets the user pick one, and then opens an album
 * screen built with the chosen layout. onViewCreated sets up the click listeners first, then
 * builds the adapter. The adapter's item-click callback feeds back into eventItemClicked, which
 * stores the chosen index. The Next handler later reads that index to pick the layout it passes to
 * AlbumFragment.
 */
package com.ralletia.android.printer.ui.print.photos.multi

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.LayoutItem
import com.ralletia.android.printer.databinding.FragmentPhotoLayoutBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.print.photos.frame.FrameItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LayoutFragment : Hilt_LayoutFragment(R.layout.fragment_photo_layout) {
    companion object {
        fun newInstance() = LayoutFragment()
    }

    private val binding: FragmentPhotoLayoutBinding by viewBinding(FragmentPhotoLayoutBinding::bind)
    /**
     * Holds -1 until the first item click, and the Next handler uses it as an index into layouts.
     */
    private var positionSelected = -1
    /**
     * The order of this list defines the adapter positions, so a clicked position indexes straight
     * back into it.
     */
    private val layouts = mutableListOf(
        LayoutItem(R.drawable.selector_photo_layout_1, 2, 1),
        LayoutItem(R.drawable.selector_photo_layout_2, 2, 2),
        LayoutItem(R.drawable.selector_photo_layout_3, 3, 2),
        LayoutItem(R.drawable.selector_photo_layout_4, 3, 3)
    )
    private lateinit var adapter: LayoutAdapter

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initAdapter()
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
    }

    fun eventItemClicked(position: Int) {
        // The position is kept in two places: the adapter receives it, while the fragment's own
        // copy is the one the Next handler reads.
        adapter.positionSelected = position
        positionSelected = position
        binding.btnNext.isEnabled = true
    }

    private fun initAdapter() {
        adapter = LayoutAdapter(layouts)
        adapter.onItemClicked = ::eventItemClicked
        binding.recyclerViewLayout.layoutManager =
            GridLayoutManager(requireContext(), 2)
        // The decoration gets the same 2 that the grid uses as its column count.
        val margin = resources.getDimensionPixelSize(R.dimen.margin_15)
        binding.recyclerViewLayout.addItemDecoration(
            FrameItemDecoration(
                margin,
                2
            )
        )
        binding.recyclerViewLayout.adapter = adapter
    }


    private fun initListener() {
        // Cancel finishes the whole host activity, not just this fragment.
        binding.tvCancel.onClickWithAvoidRapidAction {
            activity?.finish()
        }
        // If the host is not an AlbumActivity, the tap does nothing. Otherwise the new
        // AlbumFragment is added to the back stack, so Back returns to this picker.
        binding.btnNext.onClickWithAvoidRapidAction {
            (activity as? AlbumActivity)?.addFragment(
                fragment = AlbumFragment.newInstance(
                    layouts[positionSelected]
                ),
                addToBackStack = true,
                configure = {
                    animSlideInRightSlideOutRight()
                })
        }
    }
}

/*
 * Shows a horizontal, scrollable preview of photo Uris and lets the user go back or continue to
 * MultiPhotoResultFragment. newInstance puts the Uris and an optional LayoutItem into the
 * arguments bundle. onViewCreated reads both back into fields, sets up the click listeners and the
 * adapter, and adds a banner ad. The next button reads the fields when it is clicked, so it sees
 * the values loaded here even though the listeners are set up before the adapter.
 */
package com.ralletia.android.printer.ui.print.photos.multi

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.LayoutItem
import com.ralletia.android.printer.databinding.FragmentPhotoPreviewBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoPreviewFragment : Hilt_PhotoPreviewFragment(R.layout.fragment_photo_preview) {
    private val binding by viewBinding(FragmentPhotoPreviewBinding::bind)
    private var layoutItem: LayoutItem? = null
    /**
     * Replaced in initAdapter by the list from the arguments, and the same list is later passed to
     * the result screen.
     */
    private var uris = arrayListOf<Uri>()
    companion object {
        private const val ARG_URIS = "uris"

        // item may be null. The "layout_item" key is a plain literal that onViewCreated reads
        // again, so both uses must change together.
        fun newInstance(uris: ArrayList<Uri>, item: LayoutItem?) = PhotoPreviewFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_URIS, uris)
                putParcelable("layout_item", item)
            }
        }
    }
    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays null if the fragment was built without newInstance or with a null item.
        layoutItem = arguments?.getParcelable("layout_item")
        initListener()
        initAdapter()
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
    }

    private fun initAdapter() {
        // If the argument is missing, this falls back to an empty list, so the preview shows no
        // items.
        uris = arguments?.getParcelableArrayList(ARG_URIS) ?: arrayListOf()
        val mAdapter = PhotoPreviewAdapter(uris)
        binding.recyclerViewPreview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewPreview.adapter = mAdapter
    }

    private fun initListener() {
        binding.imgBack.onClickWithAvoidRapidAction {
            activity?.onBackPressed()
        }
        // This only acts when the host is AlbumActivity; in any other activity the click does
        // nothing. The result screen is added to the back stack, so back returns here.
        binding.tvNext.onClickWithAvoidRapidAction {
            (activity as? AlbumActivity)?.addFragment(MultiPhotoResultFragment.newInstance(uris, layoutItem), true, { animSlideInRightSlideOutRight() })
        }
    }
}

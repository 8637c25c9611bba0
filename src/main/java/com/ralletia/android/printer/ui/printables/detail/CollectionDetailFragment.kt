/*
 * Shows one collection's items as a paged grid with three columns. Each page comes from
 * CollectionDetailViewModel and is appended to a list that the adapter shares. Scrolling to the
 * bottom while isLoadMore is true advances currentPage and requests the next page, and a failed
 * request rolls the page back. Tapping an item opens a locked or preview screen in the hosting
 * activity. The two update methods later unlock items and record the change in a fresh bundle on
 * that activity.
 */
package com.ralletia.android.printer.ui.printables.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Collection
import com.ralletia.android.printer.databinding.FragmentCollectionDetailBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.printables.CollectionDetailActivity
import com.ralletia.android.printer.ui.printables.CollectionLockedFragment
import com.ralletia.android.printer.ui.printables.preview.CollectionPreviewFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class CollectionDetailFragment : Hilt_CollectionDetailFragment(R.layout.fragment_collection_detail) {

    private val binding: FragmentCollectionDetailBinding by viewBinding(FragmentCollectionDetailBinding::bind)

    /**
     * Returns null; this fragment's data comes from collectionDetailViewModel instead.
     */
    override fun getViewModel(): BaseViewModel? = null
    private val collectionDetailViewModel: CollectionDetailViewModel by viewModels()

    /**
     * The adapter receives this same list, so additions and lock changes made here appear once the
     * adapter is notified.
     */
    private val items = mutableListOf<Collection>()
    private lateinit var adapter: CollectionDetailAdapter

    private var currentPage = 1
    /**
     * True only when the last loaded page is below the total page count. It is cleared before each
     * next-page request so repeated scroll events at the bottom fire a single request.
     */
    private var isLoadMore = false
    /**
     * Index into items of the last tapped item, read by updateDataWhenViewAds; it stays -1 until
     * an item is clicked.
     */
    private var positionSelected = -1

    companion object {
        const val ARG_COLLECTION_NAME = "collection_name"
        const val ARG_COLLECTION_ID = "printable_collection_id"

        const val ARG_LOCKED_UPDATE_IAP = "locked_update_iap"
        const val ARG_LOCKED_UPDATE_ADS = "locked_update_ads"

        fun newInstance(id: String?, name: String?): CollectionDetailFragment {
            return CollectionDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COLLECTION_ID, id)
                    putString(ARG_COLLECTION_NAME, name)
                }
            }
        }
    }

    private fun eventOnItemClicked(position: Int) {
        // Recorded before navigating so updateDataWhenViewAds can later unlock this same item.
        positionSelected = position
        val item = items[position]
        // Locked items open CollectionLockedFragment and the rest open CollectionPreviewFragment;
        // if the host is not a CollectionDetailActivity, nothing opens.
        if (item.isLocked) {
            (activity as? CollectionDetailActivity)?.run {
                val fragment = CollectionLockedFragment.newInstance(item, true)
                addFragment(fragment, true) {
                    animSlideInRightSlideOutRight()
                }
            }
        } else {
            (activity as? CollectionDetailActivity)?.run {
                val fragment = CollectionPreviewFragment.newInstance(item)
                addFragment(fragment, true) {
                    animSlideInRightSlideOutRight()
                }
            }
        }
    }

    private fun initAdapter() {
        adapter = CollectionDetailAdapter(items).apply {
            onItemClicked = ::eventOnItemClicked
        }

        binding.recyclerViewCollections.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            val space = resources.getDimensionPixelSize(R.dimen.margin_6)
            // The span count of 3 matches the GridLayoutManager column count above so the spacing
            // lines up with the columns.
            val itemDecoration = CollectionItemDecoration(space, 3)
            addItemDecoration(itemDecoration)
            adapter = this@CollectionDetailFragment.adapter
        }
    }

    private fun initListener() {
        binding.imgBack.onClickWithAvoidRapidAction {
            activity?.onBackPressed()
        }

        binding.recyclerViewCollections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot scroll further down, which
                // means the last row is visible.
                if (!recyclerView.canScrollVertically(1) && isLoadMore) {
                    isLoadMore = false
                    currentPage += 1
                    requestCollection()
                }
            }
        })
    }

    private fun initViews() {
        val collectionName = arguments?.getString(ARG_COLLECTION_NAME)
        binding.tvName.text = collectionName
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestCollection() {
        val collectionId = arguments?.getString(ARG_COLLECTION_ID)
        collectionDetailViewModel.getCollectionDetail(collectionId, currentPage)
            .onSuccess {
                val data = it?.data
                if (it != null && !data.isNullOrEmpty()) {
                    // Example: page 2 of 5 sets it true and page 5 of 5 sets it false, which ends
                    // paging. A null or empty result leaves it false, so no further page is
                    // requested.
                    isLoadMore = it.page < it.pages
                    items.addAll(data)
                    for ((index, item) in items.withIndex()) {
                        // Without a purchase only the first two items of the first page stay unlocked
                        val purchased = (activity?.application as? PrinterApp)?.isPurchased == true
                        if (purchased) item.isLocked = false
                        else {
                            // Example without a purchase on page 1: indices 0 and 1 stay unlocked
                            // and index 2 onward is locked.
                            if (currentPage > 1) item.isLocked = true
                            else item.isLocked = index > 1
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            .onError {
                // Undoes the scroll listener's page increment and re-enables paging, so the same
                // page is retried on the next scroll to the bottom. A failed first page is not
                // retried here.
                if (currentPage > 1) {
                    currentPage -= 1
                    isLoadMore = true
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
        initViews()
        initListener()
        initAdapter()
        // Must run after initAdapter, because the success handler calls the lateinit adapter and
        // would throw if it were not yet assigned.
        requestCollection()
    }

    /**
     * Unlocks every loaded item. It then replaces the activity's bundle with a new one holding -1
     * under ARG_LOCKED_UPDATE_IAP, which drops any earlier entries.
     */
    internal fun updateDataWhenUnLocked() {
        items.forEach {
            it.isLocked = false
        }
        adapter.notifyDataSetChanged()
        (activity as? CollectionDetailActivity)?.apply {
            bundle = Bundle()
            bundle?.putInt(ARG_LOCKED_UPDATE_IAP, -1)
        }
    }

    /**
     * Unlocks only the item at positionSelected and stores its _id under ARG_LOCKED_UPDATE_ADS in
     * a new activity bundle. It needs an item to have been clicked first, since index -1 would
     * throw.
     */
    internal fun updateDataWhenViewAds() {
        items[positionSelected].isLocked = false
        adapter.notifyItemChanged(positionSelected)
        (activity as? CollectionDetailActivity)?.apply {
            bundle = Bundle()
            bundle?.putString(ARG_LOCKED_UPDATE_ADS, items[positionSelected]._id)
        }
    }

}

/*
 * Shows loaded collection groups in a vertical list and in an auto-advancing pager, both built on
 * the shared items list, and loads further pages from the view model when the list is scrolled to
 * its bottom. Clicking an item or "see all" records the group and item positions and opens a
 * detail activity through a result launcher. The returned "locked_type" extra then unlocks either
 * every item or only the item at the recorded positions. onViewCreated runs initListener and
 * initAdapter before requestCollection, because a response touches both adapters and the binding.
 */
package com.ralletia.android.printer.ui.printables

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelState
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.collectFlow
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.openActivity
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.CollectionType
import com.ralletia.android.printer.databinding.FragmentCollectionBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollectionFragment : Hilt_CollectionFragment(R.layout.fragment_collection) {
    private val collectionViewModel: CollectionViewModel by viewModels()
    private val binding by viewBinding(FragmentCollectionBinding::bind)

    private lateinit var adapter: CollectionPagerAdapter
    private lateinit var adapterCollection: CollectionTypeAdapter

    /**
     * Lets the scroll listener load a page. It is set true only when the last response's page is
     * below its page count, cleared before each next-page request so that reaching the bottom once
     * sends one request, and set again on error.
     */
    private var isLoadMore = false
    /**
     * Grows only by appending filtered groups in requestCollection. Both adapters are built from
     * this list and are notified after it changes.
     */
    private val items: MutableList<CollectionType> = mutableListOf()

    private var currentPage = 1

    /**
     * Set by clicks and -1 until then. updateDataWhenViewAds and updateDataWhenViewAdsById index
     * items with these, so they rely on an earlier click.
     */
    private var groupPosition = -1
    private var position = -1

    /**
     * Kept so that each successful page load can cancel the running pager loop before starting a
     * new one.
     */
    private var loopJob: Job? = null

    override fun getViewModel(): BaseViewModel
        = collectionViewModel

    private val collectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCollectionResult(result)
        }

    /**
     * Only RESULT_OK is handled. A value of 1 unlocks everything, 0 unlocks only the last clicked
     * item, and a missing extra gives -1, which does nothing.
     */
    private fun handleCollectionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val locked = result.data?.getIntExtra("locked_type", -1)
            if (locked == 1) {
                updateDataWhenUnLocked()
            } else if (locked == 0) {
                updateDataWhenViewAds()
            }
        }
    }

    private fun initAdapter() {
        adapter = CollectionPagerAdapter(childFragmentManager, items)
        binding.viewPager.adapter = adapter

        adapterCollection = CollectionTypeAdapter(items)
        adapterCollection.onSeeAllClicked = { group ->
            eventOnSeeAllClicked(group)
        }
        adapterCollection.onItemClicked = { groupPosition, position ->
            eventOnItemClicked(groupPosition, position)
        }

        binding.recyclerViewCollections.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerViewCollections.adapter = adapterCollection
    }

    private fun initLoopViewPager() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        }
        // Advances the pager every 5 seconds, wrapping back to the first page
        loopJob?.cancel()
        // Runs in the view lifecycle scope, so the loop ends when the view is destroyed. The empty
        // handler keeps an exception from propagating.
        loopJob = viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            while (true) {
                delay(5000L)
                val currentItem = binding.viewPager.currentItem
                // With three groups, item 2 equals size - 1 and resets to 0. Items 0 and 1 step
                // forward by one.
                if (currentItem == items.size - 1) {
                    binding.viewPager.currentItem = 0
                } else {
                    binding.viewPager.currentItem = currentItem + 1
                }
            }
        }
    }

    private fun eventOnItemClicked(groupPosition: Int, position: Int) {
        this.groupPosition = groupPosition
        this.position = position
        // If the group has null items, nothing opens. Otherwise the chosen item is passed as a
        // parcelable under "collection".
        val collection = items[groupPosition].items?.get(position)
        collection?.let { mCollection ->
            collectionLauncher.openActivity(
                requireActivity(),
                CollectionDetailActivity::class.java
            ) {
                putParcelable("collection", mCollection)
            }
        }
    }

    private fun eventOnSeeAllClicked(groupPosition: Int) {
        // Only groupPosition changes here, so position keeps the value from the last item click.
        this.groupPosition = groupPosition
        openCollectionDetail(items[groupPosition].id, items[groupPosition].name)
    }

    private fun initListener() {
        binding.imgBack.onClickWithAvoidRapidAction {
            activity?.finish()
        }

        binding.recyclerViewCollections.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) returning false means the list cannot move further down,
                // so the bottom has been reached.
                if (!recyclerView.canScrollVertically(1) && isLoadMore) {
                    isLoadMore = false
                    ++currentPage
                    requestCollection()
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestCollection() {
        // Results are collected in the fragment's lifecycleScope, and the response updates the
        // binding-backed adapters.
        collectionViewModel.getCollections("items", "position", currentPage)
            .onSuccess { response ->
                response?.data?.let { auraCollections ->
                    if (auraCollections.isNotEmpty()) {
                        // Page 1 of 3 leaves paging enabled. Page 3 of 3 disables it.
                        isLoadMore = response.page < response.pages

                        // Groups with null or empty items are dropped before locking and
                        // appending.
                        val dataFilter = auraCollections
                            .filter { group -> !group.items.isNullOrEmpty() }

                        // Every item after the first two of a group is locked unless purchased
                        dataFilter.forEach { type ->
                            type.items?.forEachIndexed { index, collection ->
                                if (index > 1) {
                                    // Checked for each item past index 1. A null activity or an
                                    // application that is not PrinterApp counts as not purchased,
                                    // so the item is locked.
                                    if ((activity?.application as? PrinterApp)?.isPurchased != true) {
                                        collection.isLocked = true
                                    }
                                }
                            }
                        }

                        items.addAll(dataFilter)

                        adapterCollection.notifyDataSetChanged()

                        adapter.notifyDataSetChanged()
                        // The indicator is re-attached after the pager's data changes, and the
                        // loop restarts so it counts against the new size.
                        binding.indicator.setViewPager(binding.viewPager)
                        initLoopViewPager()
                    }
                }
            }
            .onError {
                // If loading page 2 fails, currentPage drops back to 1 and paging is re-enabled,
                // so the next time the list reaches the bottom it requests page 2 again. A failure
                // on page 1 leaves the state as it was.
                if (currentPage > 1) {
                    --currentPage
                    isLoadMore = true
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initAdapter()
        // The progress dialog follows the view model's loading state for as long as this is
        // collected.
        collectFlow(ViewModelState.loading(collectionViewModel), ::handleProgressDialogStatus)
        requestCollection()
    }

    internal fun openCollectionDetail(id: String?, collectionName: String?) {
        collectionLauncher.openActivity(
            requireActivity(),
            CollectionDetailActivity::class.java
        ) {
            putString("printable_collection_id", id)
            putString("collection_name", collectionName)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun updateDataWhenUnLocked() {
        // Unlocks every item of every loaded group, whichever item was opened. Pages loaded later
        // are locked again unless the app reports a purchase.
        items.forEach { group ->
            group.items?.forEach { collection ->
                collection.isLocked = false
            }
        }
        adapterCollection.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun updateDataWhenViewAds() {
        // Uses the positions recorded by the last eventOnItemClicked.
        items[groupPosition].items?.get(position)?.isLocked = false
        adapterCollection.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun updateDataWhenViewAdsById(id: String?) {
        // Searches only the group at groupPosition for a matching _id. If there is no match,
        // nothing changes.
        items[groupPosition].items?.firstOrNull {
            it._id == id
        }?.isLocked = false
        adapterCollection.notifyDataSetChanged()
    }

    companion object {
        private const val TAG = "CollectionFragment"

        fun newInstance() = CollectionFragment()
    }
}

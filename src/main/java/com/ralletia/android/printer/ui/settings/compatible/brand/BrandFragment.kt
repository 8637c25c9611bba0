/*
 * Shows a two-column grid of printer brands, loaded one page at a time from BrandViewModel as the
 * user scrolls to the bottom, and opens CompatibleFragment for a tapped brand. The brands list,
 * currentPage and isLoadMore are shared between the scroll listener and the fetch callbacks. The
 * listener moves to the next page and calls getBrands, and that call's success or error handler
 * decides whether another page may be requested.
 */
package com.ralletia.android.printer.ui.settings.compatible.brand

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.loading
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.collectFlow
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Brand
import com.ralletia.android.printer.databinding.FragmentBrandBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.settings.SettingDetailActivity
import com.ralletia.android.printer.ui.settings.compatible.CompatibleFragment
import kotlinx.coroutines.flow.launchIn

class BrandFragment : Hilt_BrandFragment(R.layout.fragment_brand) {
    private val binding by viewBinding(FragmentBrandBinding::bind)
    override fun getViewModel(): BaseViewModel? = null
    private val brandViewModel: BrandViewModel by viewModels()

    private val brands: MutableList<Brand> = mutableListOf()
    private lateinit var printerAdapter: BrandAdapter
    private var currentPage = 1
    /**
     * Controls whether the next page may be requested. It is set from the last response's page <
     * pages, cleared while a request is pending, and set again after a later page fails.
     */
    private var isLoadMore = false

    companion object {
        fun newInstance(): BrandFragment {
            return BrandFragment()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
        // This must run before getBrands, because the success handler calls notifyDataSetChanged
        // on the lateinit printerAdapter.
        initRecyclerView()
        initListeners()
        collectFlow(brandViewModel.loading()) { viewState ->
            handleProgressDialogStatus(viewState)
        }
        getBrands()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getBrands() {
        brandViewModel.getBrands(currentPage)
            .onSuccess {
                it.data?.apply {
                    // More pages remain while the response's page is below its page count: page 2
                    // of 3 keeps loading on, and page 3 of 3 turns it off.
                    isLoadMore = it.page < it.pages
                    this@BrandFragment.brands.addAll(this)
                    if (this@BrandFragment.brands.size > 1) {
                        // The whole list is re-sorted by position, so items from a new page can
                        // land among earlier ones, which is why the entire data set is redrawn.
                        this@BrandFragment.brands.sortBy { it.position }
                    }
                    printerAdapter.notifyDataSetChanged()
                }
            }.onError {
                // A failed later page steps currentPage back and turns loading on again, so the
                // next bottom scroll retries that page. A failed first page changes nothing, and
                // isLoadMore stays at its initial false.
                if (currentPage > 1) {
                    currentPage -= 1
                    isLoadMore = true
                }

            }.launchIn(lifecycleScope)
    }

    private fun initAdapter(): BrandAdapter {
        return BrandAdapter(brands).apply {
            onItemClicked = this@BrandFragment::onItemClicked
        }
    }

    private fun initListeners() {
        binding.imgBack.onClickWithAvoidRapidAction {
            activity?.onBackPressed()
        }
    }


    private fun initRecyclerView() {
        printerAdapter = initAdapter()
        binding.recyclerViewPrinter.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fires when the list can no longer scroll down. isLoadMore is cleared first
                    // so repeated onScrolled calls cannot request the same page again before the
                    // response arrives.
                    if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL) && isLoadMore) {
                        isLoadMore = false
                        currentPage += 1
                        getBrands()
                    }
                }
            })
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
            val spacing = resources.getDimensionPixelSize(R.dimen.margin_10)
            // The column count passed to the decoration matches the grid's span count of 2.
            addItemDecoration(
                BrandItemDecoration(
                    spacing,
                    2
                )
            )
            adapter = printerAdapter
        }
    }

    private fun onItemClicked(position: Int) {
        // Only the tapped brand's name is passed on, and nothing happens unless the host activity
        // is a SettingDetailActivity.
        val data = brands[position].name
        activity?.let { activity ->
            if (activity is SettingDetailActivity) {
                activity.addFragment(
                    CompatibleFragment.newInstance(data),
                    true
                ) { it.animSlideInRightSlideOutRight() }
            }
        }
    }


}

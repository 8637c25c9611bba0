/*
 * Shows a paged, searchable list of compatible printers for one brand taken from the fragment
 * arguments. onViewCreated builds the query string, sets up the list and search box, starts
 * watching the view model's loading state, then requests page one. Each successful page is
 * appended to the list the adapter was built with, and scrolling to the bottom requests the next
 * page only while isLoadMore says more remain. A failed later page rolls currentPage back so the
 * next bottom scroll retries it.
 */
package com.ralletia.android.printer.ui.settings.compatible

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelState
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.collectFlow
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.touchHideKeyboard
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Compatible
import com.ralletia.android.printer.databinding.FragmentCompatibleBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class CompatibleFragment : Hilt_CompatibleFragment(R.layout.fragment_compatible) {

    private val binding by viewBinding(FragmentCompatibleBinding::bind)
    private val compatibleViewModel by viewModels<CompatibleViewModel>()
    /**
     * Becomes true after a response reports page < pages or after a later page fails, and is
     * cleared before each scroll-triggered request.
     */
    private var isLoadMore = false
    private lateinit var adapter : CompatibleAdapter
    /**
     * List handed to the adapter; requestCompatibles appends every page here and then notifies the
     * adapter.
     */
    private val compatibles = mutableListOf<Compatible>()
    private var currentPage = 1
    private var brandName = ""

    private fun initRecyclerView() {
        adapter =  CompatibleAdapter(compatibles)
        with(binding.recyclerViewPrinter) {
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false once the list cannot move further down,
                    // meaning its end is on screen.
                    if (!recyclerView.canScrollVertically(1) ) {
                        if (isLoadMore) {
                            // Cleared first so further onScrolled calls while this request runs do
                            // not request the same page again.
                            isLoadMore = false
                            currentPage += 1
                            requestCompatibles()
                        }
                    }
                }
            })
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@CompatibleFragment.adapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.touchHideKeyboard(binding.rootView)

        // The brand is wrapped between slashes with an i suffix, so "X" becomes "/X/i".
        brandName = "/${arguments?.getString(ARG_BRAND_NAME)}/i"
        initRecyclerView()
        initListeners()
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)

        // Registered before the first request so that request's loading state also drives the
        // progress dialog.
        collectFlow(ViewModelState.loading(compatibleViewModel), ::handleProgressDialogStatus)

        requestCompatibles()
    }

    private fun initListeners() {
        with(binding) {
            imgBack.onClickWithAvoidRapidAction {
                activity?.onBackPressed()
            }
            edtPrinter.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Each edit of the search box filters the adapter's rows through its Filter.
                    adapter.filter.filter(editable)
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestCompatibles() {
        compatibleViewModel.getCompatibles(brandName, currentPage)
            .onSuccess {
                it.data?.let { compatibles ->
                    isLoadMore = it.page < it.pages
                    this.compatibles.addAll(compatibles)
                    binding.recyclerViewPrinter.adapter?.notifyDataSetChanged()
                }
            }
            .onError {
                // Only pages after the first step back, so the next bottom scroll retries the same
                // page; a failed first page leaves isLoadMore false and nothing retries.
                if (currentPage > 1) {
                    currentPage -= 1
                    isLoadMore = true
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun getViewModel(): BaseViewModel?
        = null

    companion object {
        private const val ARG_BRAND_NAME = "brand_name"

        /**
         * The brand goes into the arguments Bundle, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(brandName: String?) = CompatibleFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_BRAND_NAME, brandName)
            }
        }
    }
}

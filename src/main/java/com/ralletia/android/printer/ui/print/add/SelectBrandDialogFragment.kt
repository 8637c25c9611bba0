/*
 * Dialog fragment that lets the user pick a printer brand from a wheel picker and, once the
 * billing observer accepts the Next click, opens the add-printer screen for that brand.
 * onViewCreated binds the views, wires the listeners and then requests brands from BrandViewModel.
 * A non-empty result is sorted, loaded into the picker and enables Next. The picker's value and
 * brandIndexSelected both hold the current choice. The billing observer is created in onCreate,
 * before any click can reach it.
 */
package com.ralletia.android.printer.ui.print.add

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Brand
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.billing.BillingLifecycleObserver
import com.ralletia.android.printer.ui.settings.compatible.brand.BrandViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectBrandDialogFragment : Hilt_SelectBrandDialogFragment() {

    companion object {
        fun newInstance() = SelectBrandDialogFragment()
    }

    /**
     * Index into brands, kept equal to the picker's value by the value-changed listener.
     */
    private var brandIndexSelected = 0
    private var brands: Array<String> = emptyArray()

    private lateinit var btnNext: Button
    private lateinit var picker: NumberPicker
    private lateinit var observer: BillingLifecycleObserver

    private val viewModel by viewModels<BrandViewModel>()

    private fun initViews(view: View) {
        picker = view.findViewById(R.id.numberPicker)
        btnNext = view.findViewById(R.id.btnNext)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The divider-height setter exists only from API 29, hence the version guard.
            picker.selectionDividerHeight = resources.getDimensionPixelOffset(R.dimen.margin_1)
        }

        // Runs in the view's lifecycle scope, so loading the banner stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            BannerAds.addBannerAds(
                requireActivity(),
                view.findViewById<FrameLayout>(R.id.viewAds)
            )
        }
    }

    private fun getBrands() {
        viewModel.getBrands(1)
            .onSuccess {
                // Null data, an empty list or an error leaves the picker and Next button as the
                // layout set them.
                it.data?.let { list ->
                    if (list.isNotEmpty()) {
                        btnNext.isEnabled = true
                        handleRequestBrandSuccess(list.toMutableList())
                    }
                }
            }
            .onError { }
            .launchIn(lifecycleScope)
    }

    private fun handleRequestBrandSuccess(list: MutableList<Brand>) {
        // Brands are shown in ascending position order; sortBy is stable, so equal positions keep
        // their received order.
        list.sortBy { it.position }
        picker.visibility = View.VISIBLE

        // A null name becomes an empty label, so there is one label for every value in the
        // picker's range.
        val mBrands = Array(list.size) { list[it].name ?: "" }
        brands = mBrands

        // minValue is always 0, so the picker value indexes brands directly; the earlier selection
        // is restored once the labels are set.
        picker.minValue = 0
        // The range matches the label count, e.g. three brands give values 0 to 2.
        picker.maxValue = mBrands.size - 1
        picker.displayedValues = mBrands
        picker.value = brandIndexSelected
        // Reading the value back keeps the stored index equal to what the picker actually shows.
        brandIndexSelected = picker.value
    }

    private fun initListener() {
        picker.setOnValueChangedListener { _, _, newVal ->
            this.brandIndexSelected = newVal
        }

        btnNext.onClickWithAvoidRapidAction {
            // The view id is passed as a string, and the tracking and navigation block goes to the
            // observer, which decides whether it runs.
            observer.requestPurchased(
                requireContext(),
                it.id.toString()
            ) {
                tracking(brands[brandIndexSelected].toString())
                (parentFragment as? BaseAddPrintDialogFragment)?.apply {
                    addFragment(
                        AddPrintDialogFragment.newInstance(brands[picker.value]),
                        true
                    ) {
                        animSlideInRightSlideOutRight()
                    }
                }
            }
        }
    }

    internal fun tracking(name: String) {
        // The result is ignored on success and on error.
        viewModel.tracking("click", name)
            .onSuccess { }
            .onError({ })
            .launchIn(lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to this fragment's lifecycle.
        observer = BillingLifecycleObserver(requireActivity())
        lifecycle.addObserver(observer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_selected_brand, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initListener()
        getBrands()
    }

}

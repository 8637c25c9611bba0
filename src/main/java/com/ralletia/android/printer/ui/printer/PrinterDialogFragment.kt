/*
 * Shows the app's share groups as a tappable list inside PrinterBaseDialogFragment. Every action
 * goes through the parent: the close icon dismisses it, and a tapped group opens a status screen
 * through its addFragment. Tapping the default row calls its eventPrinterClicked instead. If the
 * parent is not a PrinterBaseDialogFragment, taps do nothing.
 */
package com.ralletia.android.printer.ui.printer

import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.network.response.ShareGroupData
import com.ralletia.android.printer.databinding.FragmentDialogSelectPrinterBinding
import com.ralletia.android.printer.ui.base.BaseViewModel

class PrinterDialogFragment : Hilt_PrinterDialogFragment(R.layout.fragment_dialog_select_printer) {

    companion object {
        fun newInstance() = PrinterDialogFragment()
    }

    /**
     * Returning null means this screen has no view model of its own.
     */
    override fun getViewModel(): BaseViewModel?
        = null
    private val binding: FragmentDialogSelectPrinterBinding by viewBinding(
        FragmentDialogSelectPrinterBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initRecyclerViews()
    }

    private fun initListener() {
        binding.imgClose.onClickWithAvoidRapidAction {
            (parentFragment as? PrinterBaseDialogFragment)?.dismissDialog()
        }
    }

    private fun initRecyclerViews() {
        // If the application is not a PrinterApp or has no groups, the list is empty, but the
        // adapter still shows its default-printer row.
        val groups = (activity?.application as? PrinterApp)?.shareGroups ?: arrayListOf()
        binding.recyclerViewPrinter.adapter = PrinterShareAdapter(groups).apply {
            onItemClicked = this@PrinterDialogFragment::eventPrinterClicked
        }
    }

    private fun eventPrinterClicked(shareGroupData: ShareGroupData?) {
        (parentFragment as? PrinterBaseDialogFragment)?.run {
            if (shareGroupData != null) {
                // Adding to the back stack lets Back pop the status screen and reveal this list
                // again, because the list was added underneath and not replaced.
                addFragment(PrinterRequestStatusDialogFragment.newInstance(shareGroupData), true) {
                    animSlideInRightSlideOutRight()
                }
            } else {
                // A null group means the default row was tapped, so the parent starts printing and
                // dismisses itself.
                eventPrinterClicked()
            }
        }
    }
}

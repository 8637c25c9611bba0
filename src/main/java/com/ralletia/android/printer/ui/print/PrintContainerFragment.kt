package com.ralletia.android.printer.ui.print

import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseContainerFragment

/**
 * The Print tab of the main pager: a container that holds PrintFragment and the screens it opens.
 */
class PrintContainerFragment : BaseContainerFragment(R.layout.fragment_container) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceFragment(PrintFragment.newInstance())
    }

    companion object {
        fun newInstance(): PrintContainerFragment {
            return PrintContainerFragment()
        }
    }
}

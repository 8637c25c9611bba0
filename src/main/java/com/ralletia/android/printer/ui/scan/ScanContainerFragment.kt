package com.ralletia.android.printer.ui.scan

import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseContainerFragment

/**
 * The Scan tab of the main pager: a container that holds ScanFragment and the screens it opens.
 */
class ScanContainerFragment : BaseContainerFragment(R.layout.fragment_container) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceFragment(ScanFragment.newInstance())
    }

    /**
     * Reloads the scanned documents of the tab, once its fragment is shown.
     */
    internal fun getAllDocuments() {
        (getCurrentChildFragment() as? ScanFragment)?.getAllDocuments()
    }

    companion object {
        fun newInstance(): ScanContainerFragment {
            return ScanContainerFragment()
        }
    }
}

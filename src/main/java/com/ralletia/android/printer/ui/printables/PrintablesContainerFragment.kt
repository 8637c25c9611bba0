package com.ralletia.android.printer.ui.printables

import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseContainerFragment

/**
 * The Printables tab of the main pager: a container that holds CollectionFragment and the screens it opens.
 */
class PrintablesContainerFragment : BaseContainerFragment(R.layout.fragment_container) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceFragment(CollectionFragment.newInstance())
    }

    companion object {
        fun newInstance(): PrintablesContainerFragment {
            return PrintablesContainerFragment()
        }
    }
}

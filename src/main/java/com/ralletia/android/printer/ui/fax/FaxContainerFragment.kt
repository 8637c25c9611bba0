package com.ralletia.android.printer.ui.fax

import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseContainerFragment

/**
 * The Fax tab of the main pager: a container that holds FaxFragment and the screens it opens.
 */
class FaxContainerFragment : BaseContainerFragment(R.layout.fragment_container) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceFragment(FaxFragment.newInstance())
    }

    companion object {
        fun newInstance(): FaxContainerFragment {
            return FaxContainerFragment()
        }
    }
}

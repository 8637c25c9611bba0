package com.ralletia.android.printer.ui.share

import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseContainerFragment

/**
 * The Share tab of the main pager: a container that holds ShareFragment and the screens it opens.
 */
class ShareContainerFragment : BaseContainerFragment(R.layout.fragment_container) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceFragment(ShareFragment.newInstance())
    }

    companion object {
        fun newInstance(): ShareContainerFragment {
            return ShareContainerFragment()
        }
    }
}

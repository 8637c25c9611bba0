/*
 * Holds a SettingActivity reference in settingFragment and forwards tab clicks and premium refresh
 * requests to it.
 */
package com.ralletia.android.printer.ui.settings

import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseContainerFragment

class SettingContainerFragment :
    BaseContainerFragment(R.layout.fragment_container) {

    private lateinit var settingFragment: SettingActivity

    /**
     * Reruns banner sizing and the premium view switch on the held activity.
     */
    internal fun eventTabClicked() {
        settingFragment.initViews()
    }

    internal fun handleShowPremiumView() {
        settingFragment.handleShowPremiumView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance(): SettingContainerFragment {
            return SettingContainerFragment()
        }
    }
}

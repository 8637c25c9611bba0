/*
 * Two legal pages share this screen: newInstance puts an int type into the arguments bundle, and
 * onViewCreated reads it back to choose the title text. The back button closes the host activity
 * instead of popping this fragment.
 */
package com.ralletia.android.printer.ui.settings.other

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.FragmentOtherSettingBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.settings.SupportType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Terms of use or Privacy policy page (by SupportType ordinal), in a web view.
 */
@AndroidEntryPoint
class OtherFragment : Hilt_OtherFragment(R.layout.fragment_other_setting) {

    private val binding by viewBinding(FragmentOtherSettingBinding::bind)

    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments are null, the comparison is with null and the policy title shows. A
        // bundle without the key reads as 0.
        val isTerms = arguments?.getInt(ARG_TYPE) == SupportType.TERMS_OF_USE.ordinal
        binding.tvTitle.text = getString(if (isTerms) R.string.terms_of_use else R.string.policy)
        binding.imgBack.onClickWithAvoidRapidAction { activity?.finish() }
    }

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * The type should be a SupportType ordinal. It is stored unchecked, and any value other
         * than the terms ordinal shows the policy title.
         */
        fun newInstance(type: Int) = OtherFragment().apply { arguments = bundleOf(ARG_TYPE to type) }
    }
}

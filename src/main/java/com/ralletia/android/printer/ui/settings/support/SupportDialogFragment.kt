/*
 * Shows a support dialog that records it was opened and lets the user close it or leave for an
 * external support chat. When the view is created, it sets an opened flag in two places: in
 * storage through the view model, and on the application object. It then wires the click handlers.
 * Every close path ends in dismiss().
 */
package com.ralletia.android.printer.ui.settings.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.databinding.FragmentDialogSupportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportDialogFragment : Hilt_SupportDialogFragment() {
    /**
     * Set in onCreateView. initListener dereferences it in onViewCreated, which runs after that.
     */
    private lateinit var binding: FragmentDialogSupportBinding
    private val viewModel: SupportViewModel by viewModels()

    /**
     * Starts the view intent before dismissing, so the dialog closes once the intent is started.
     */
    private fun eventTalkToSupportClicked() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/000000000000000")))
        dismiss()
    }

    private fun initListener() {
        binding.apply {
            imgClose.onClickWithAvoidRapidAction {
                dismiss()
            }
            // Tapping the root view dismisses, as the close icon does.
            viewRoot.onClickWithAvoidRapidAction {
                dismiss()
            }
            btnSupport.onClickWithAvoidRapidAction {
                eventTalkToSupportClicked()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setOpenedSupportDialog(true)
        (activity?.application as? PrinterApp)?.isShowSupportDialog = true
        initListener()
    }

    companion object {
        fun newInstance(): SupportDialogFragment {
            return SupportDialogFragment()
        }
    }
}

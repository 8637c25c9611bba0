/*
 * Reads a report form, checks it on the main thread and sends it only when every field passes. The
 * send goes through ReportIssueViewModel, whose flow closes the activity on success or shows the
 * error message in a toast. Nothing is sent while any check fails.
 */
package com.ralletia.android.printer.ui.settings.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.isValidEmail
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.network.request.ReportIssueRequest
import com.ralletia.android.printer.databinding.FragmentReportIssueBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

/**
 * Sends the user's name, email and description of a problem to the server, then closes.
 */
@AndroidEntryPoint
class ReportIssueFragment : Hilt_ReportIssueFragment(R.layout.fragment_report_issue) {

    private val binding by viewBinding(FragmentReportIssueBinding::bind)
    /**
     * Scoped to this fragment, so it is made anew for each fragment instance.
     */
    private val reportIssueViewModel: ReportIssueViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = reportIssueViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Places a banner ad in viewAds; it is independent of the form and the send.
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
        binding.imgBack.onClickWithAvoidRapidAction { activity?.finish() }
        binding.btnSend.onClickWithAvoidRapidAction { sendReport() }
    }

    private fun sendReport() {
        val name = binding.edtYourName.text.toString().trim()
        val email = binding.edtYourEmail.text.toString().trim()
        val description = binding.edtDes.text.toString().trim()
        // The checks run in order, and only the first failure is reported. For example, an empty
        // name with a bad email shows only name_invalid.
        val invalid = when {
            name.isEmpty() -> R.string.name_invalid
            !email.isValidEmail() -> R.string.email_invalid
            description.isEmpty() -> R.string.message_invalid
            else -> null
        }
        if (invalid != null) {
            ToastUtils.showMessage(requireContext(), getString(invalid))
            return
        }
        // The fields are passed as description, name, email, not in form order. All three are
        // Strings, so a swap would still compile. Each valid tap starts a new collection tied to
        // the fragment's lifecycleScope, which cancels it when the fragment is destroyed.
        reportIssueViewModel.reportIssue(ReportIssueRequest(description, name, email))
            .onSuccess { activity?.finish() }
            .onError({ ToastUtils.showMessage(requireContext(), it.message) })
            .launchIn(lifecycleScope)
    }

    companion object {
        fun newInstance() = ReportIssueFragment()
    }
}

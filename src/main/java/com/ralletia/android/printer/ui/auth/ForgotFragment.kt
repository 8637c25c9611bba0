/*
 * Shows a password-reset screen where the user types an email and submits it. The submit button is
 * enabled only while the field's text passes isValidEmail, rechecked after each edit. Tapping it
 * calls ForgotViewModel.forgot and runs the returned flow in the fragment's lifecycleScope. Errors
 * show a toast, and success does nothing further. A separate collection of the view model's
 * loading state drives the progress dialog.
 */
package com.ralletia.android.printer.ui.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelState
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.collectFlow
import com.ralletia.android.printer.arch.extensions.isValidEmail
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.touchHideKeyboard
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.FragmentForgotBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class ForgotFragment : Hilt_ForgotFragment(R.layout.fragment_forgot) {

    companion object {
        internal fun newInstance() = ForgotFragment()
    }

    private val binding: FragmentForgotBinding by viewBinding(FragmentForgotBinding::bind)
    private val forgotViewModel: ForgotViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = forgotViewModel

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets a touch on the root view hide the soft keyboard, and does nothing if the fragment
        // is not attached to an activity.
        activity?.touchHideKeyboard(binding.rootView)
        initListener()
        // Started once the view exists, so the progress dialog follows each forgot request that
        // the button launches.
        collectFlow(owner = this, flow = ViewModelState.loading(forgotViewModel)) {
            handleProgressDialogStatus(it)
        }
    }

    private fun initListener() {
        binding.apply {
            imgBack.onClickWithAvoidRapidAction {
                activity?.onBackPressed()
            }

            btnForgot.onClickWithAvoidRapidAction {
                eventForgotClicked()
            }

            edtEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Reads the field's whole text rather than the changed span, so clearing or
                    // breaking the address disables the button again.
                    binding.btnForgot.isEnabled = edtEmail.text.toString().isValidEmail()
                }
            })
        }
    }

    /**
     * Tied to lifecycleScope, so a pending request is cancelled when the fragment is destroyed,
     * and the screen stays put after success.
     */
    private fun eventForgotClicked() {
        forgotViewModel.forgot(
            binding.edtEmail.text.toString()).onSuccess {
        }.onError({ error ->
            ToastUtils.showMessage(requireContext(), error.message)
        }).launchIn(this.lifecycleScope)
    }
}

/*
 * Lets the user type or scan a share code and join a group with it. Text edits keep `code` in step
 * with the input field, toggle the hint and enable submit only for a valid code. A scanned code is
 * written into the same field, so it takes that same path. Submitting sends the device id and code
 * through `ShareViewModel.joinGroup`. On success the code and the returned name go to the parent
 * `EnterCodeBaseDialogFragment`, and on failure an error message is shown.
 */
package com.ralletia.android.printer.ui.share.code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelState
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.collectFlow
import com.ralletia.android.printer.arch.extensions.getAndroidDeviceId
import com.ralletia.android.printer.arch.extensions.isValidTheCode
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onDone
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.network.request.JoinRequest
import com.ralletia.android.printer.databinding.FragmentDialogEnterCodeBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.share.ShareViewModel
import com.ralletia.android.printer.ui.share.code.qrcode.ScanQRCodeActivity
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class EnterCodeFragment : Hilt_EnterCodeFragment(R.layout.fragment_dialog_enter_code) {
    companion object {
        fun newInstance() = EnterCodeFragment()
    }

    private val binding by viewBinding(FragmentDialogEnterCodeBinding::bind)

    private val shareViewModel: ShareViewModel by viewModels()

    override fun getViewModel(): BaseViewModel? = null

    /**
     * Mirrors the input field's text. While it is empty, submit does nothing.
     */
    private var code: String = ""

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is started. Results from `eventScanQRCodeClicked` arrive
     * here.
     */
    private val scanQRCodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result ->
            if (result.contents != null) {
                loadCode(result.contents)
            } else {
                // Fall back to a code handed back by the scan activity itself
                result.originalIntent?.let { intent ->
                    val code = intent.getStringExtra("Code") ?: ""
                    // If the "Code" extra is missing, an empty string is loaded, which clears the
                    // field.
                    loadCode(code)
                }
            }
        }


    /**
     * Limits the scanner to QR codes on camera 0, with no beep and the barcode image kept, and
     * captures in `ScanQRCodeActivity`.
     */
    private fun eventScanQRCodeClicked() {
        val scanQRCode = ScanOptions().apply {
            captureActivity = ScanQRCodeActivity::class.java
            setDesiredBarcodeFormats(ScanOptions.QR_CODE)
            setPrompt("Aim your camera at a QR code")
            setCameraId(0)
            setBeepEnabled(false)
            setBarcodeImageEnabled(true)
        }
        scanQRCodeLauncher.launch(scanQRCode)
    }

    private fun loadCode(code: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@EnterCodeFragment.code = code
            // `setText` fires the text watcher, so the hint and the submit button's enabled state
            // update just as they do for typed input.
            binding.edtEnterCode.setText(code)
        }
    }

    private fun eventSubmitClicked() {
        // Only emptiness is checked here. Validity is enforced elsewhere, by the button's enabled
        // state and the Done-key check.
        if (code.isNotEmpty()) {
            val deviceId = requireActivity().getAndroidDeviceId()
            val request = JoinRequest(deviceId, code)
            // The returned flow runs only once `launchIn` collects it in `lifecycleScope`, and
            // each tap starts a new collection. On success a missing response name becomes an
            // empty string.
            shareViewModel.joinGroup(request)
                .onSuccess {
                    (parentFragment as? EnterCodeBaseDialogFragment)?.eventSubmitClicked(request.code, it?.data?.name ?: "")
                }
                .onError({
                    // Both error callbacks show the same message, using "Invalid code" when the
                    // error has no message.
                    updateUIError(it.message ?: "Invalid code")
                }, {
                    updateUIError(it.message ?: "Invalid code")
                })
                .launchIn(lifecycleScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // The view model's loading state drives the progress dialog while the join request runs.
        collectFlow(this, ViewModelState.loading(shareViewModel)) {
            handleProgressDialogStatus(it)
        }
    }

    private fun initListener() {
        binding.apply {
            tvCancel.onClickWithAvoidRapidAction {
                (parentFragment as? EnterCodeBaseDialogFragment)?.dismissDialog()
            }

            imgQRCode.onClickWithAvoidRapidAction {
                eventScanQRCodeClicked()
            }

            btnSubmit.onClickWithAvoidRapidAction {
                eventSubmitClicked()
            }

            edtEnterCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                // Runs after every change, typed or set from a scan, so `code`, the hint and the
                // button state stay consistent.
                override fun afterTextChanged(s: Editable?) {
                    code = s.toString()
                    tvEnterCodeHint.visibility = if (s?.isEmpty() == true) View.VISIBLE else View.GONE
                    validTheCode()
                }
            })

            edtEnterCode.onDone {
                // The keyboard Done action submits only a valid code, matching when the submit
                // button is enabled.
                if (edtEnterCode.text.toString().isValidTheCode()) eventSubmitClicked()
            }
        }
    }

    private fun updateUIError(message: String) {
        // An empty message hides the error view instead of showing blank text.
        if (message.isNotEmpty()) {
            binding.tvError.makeViewVisible()
            binding.tvError.text = message
        } else {
            binding.tvError.makeViewGone()
        }
    }

    private fun validTheCode() {
        binding.apply {
            btnSubmit.isEnabled = edtEnterCode.text.toString().isValidTheCode()
        }
    }

}

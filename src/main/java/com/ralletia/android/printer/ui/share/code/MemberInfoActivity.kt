/*
 * Collects a name and email from someone joining a shared group and submits them with the share
 * code passed in the launching Intent. afterViewCreated reads the "Code" and "NameSharedGroup"
 * extras, wires the input listeners and shows the group name in the subtitle. Each edit to either
 * field recomputes whether Continue is enabled. Continue or the keyboard done action builds a
 * JoinRequest for ShareViewModel.joinGroup. On success the activity logs a tracking event, returns
 * RESULT_OK to its caller and finishes; on error it shows a toast with the error message.
 */
package com.ralletia.android.printer.ui.share.code

import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.arch.extensions.getAndroidDeviceId
import com.ralletia.android.printer.arch.extensions.isValidEmail
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onDone
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.touchHideKeyboard
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.network.request.JoinRequest
import com.ralletia.android.printer.databinding.ActivityMemberInfoBinding
import com.ralletia.android.printer.ui.share.ShareViewModel
import com.ralletia.android.printer.utils.ToastUtils
import com.ralletia.android.printer.utils.TrackingConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class MemberInfoActivity : Hilt_MemberInfoActivity(R.layout.activity_member_info) {

    /** Variables */
    private var codeParam: String? = null
    private var groupName: String? = ""
    private val binding: ActivityMemberInfoBinding by viewBinding(ActivityMemberInfoBinding::inflate)
    private val viewModel: ShareViewModel by viewModels()

    override fun afterViewCreated() {
        touchHideKeyboard(binding.root)
        // Both extras are read before the listeners exist, so they are set before Continue can be
        // pressed. A missing code is later sent as an empty string.
        codeParam = intent.getStringExtra("Code")
        groupName = intent.getStringExtra("NameSharedGroup")
        initListener()
        // The group name is placed in bold inside the HTML markup, and Html.fromHtml turns it into
        // styled text for the subtitle.
        val subTitle = "<p><font color=#132E52>You are granted access to </font>" +
                "<font color=#132E52><b>$groupName</b></font><font color=#132E52></p>"
        binding.tvSubTitle.text = Html.fromHtml(subTitle)
    }

    private fun eventContinueClicked() {
        // Name and email are read from the fields at submit time and paired with the device id and
        // the share code.
        viewModel.joinGroup(
            JoinRequest(
                getAndroidDeviceId(),
                codeParam ?: "",
                binding.edtName.text.toString(),
                binding.edtEmail.text.toString(),
            )
        ).onSuccess {
            firebaseTracking(
                "Astra_printer_share",
                TrackingConfig.ShareConfig.SUCCESS.param,
                "member",
            )
            // RESULT_OK with an empty Intent tells the launching screen the join worked without
            // passing data back.
            setResult(RESULT_OK, Intent())
            finish()
        }.onError({
            ToastUtils.showMessage(this, it.message ?: "Unknown Error")
        }, {
            ToastUtils.showMessage(this, it.message ?: "Unknown Error")
        }).launchIn(lifecycleScope)
    }

    private fun initListener() {
        binding.btnContinue.onClickWithAvoidRapidAction {
            eventContinueClicked()
        }
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                validNameAndEmail()
            }
        })
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                validNameAndEmail()
            }
        })
        // The done key recomputes the button state and submits only if Continue is enabled, so the
        // keyboard path applies the same checks as the button.
        binding.edtEmail.onDone {
            validNameAndEmail()
            if (binding.btnContinue.isEnabled) {
                eventContinueClicked()
            }
        }
    }

    /**
     * Continue is enabled only when both fields are non-empty and the email passes isValidEmail.
     * For example, a filled name with an empty email keeps it disabled.
     */
    private fun validNameAndEmail() {
        binding.btnContinue.isEnabled =
            binding.edtName.text.isNotEmpty() && binding.edtEmail.text.isNotEmpty() && binding.edtEmail.text.toString()
                .isValidEmail()
    }
}

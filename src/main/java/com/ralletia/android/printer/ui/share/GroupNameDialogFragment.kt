/*
 * Collects a group name in a dialog prefilled from the name argument, hands the text to whichever
 * host can save it and then closes. The continue button and the keyboard's done action both go
 * through eventContinueClicked. That method calls eventSaveMyGroup on a parent ShareFragment and
 * on a MyGroupDetailActivity, each only when the host has that type. A text watcher ties the clear
 * button's visibility and the continue button's enabled state to whether the field is empty.
 */
package com.ralletia.android.printer.ui.share

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onDone
import com.ralletia.android.printer.arch.extensions.showKeyboard
import com.ralletia.android.printer.ui.share.detail.MyGroupDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GroupNameDialogFragment : Hilt_GroupNameDialogFragment() {

    companion object {
        private const val ARG_NAME = "name"
        /**
         * A null name is stored as is; getString then returns null, and setText shows an empty
         * field.
         */
        fun newInstance(name: String? = ""): GroupNameDialogFragment {
            return GroupNameDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME, name)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_group_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edtGroupName = view.findViewById<EditText>(R.id.edtGroupName)
        // The prefill is set before the watcher is registered, so it does not run
        // afterTextChanged, and both buttons keep their starting state until the first edit.
        edtGroupName.setText(arguments?.getString(ARG_NAME))

        val imgClearText = view.findViewById<AppCompatImageButton>(R.id.imgClearText)

        // The coroutine runs in the fragment's lifecycleScope, so the keyboard request is
        // cancelled if the fragment is destroyed within the 500 ms delay.
        lifecycleScope.launch {
            delay(500)
            activity?.showKeyboard(edtGroupName)
        }

        view.findViewById<View>(R.id.viewRoot).onClickWithAvoidRapidAction {
            dismiss()
        }

        view.findViewById<View>(R.id.imgClose).onClickWithAvoidRapidAction {
            dismiss()
        }

        imgClearText.onClickWithAvoidRapidAction {
            edtGroupName.setText("")
        }

        val btnContinue = view.findViewById<Button>(R.id.btnContinue)

        btnContinue.onClickWithAvoidRapidAction {
            eventContinueClicked(edtGroupName.text.toString())
        }

        edtGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(textData: Editable?) {
                // For example, clearing the field to empty hides the clear button and disables
                // continue, and typing one character reverses both.
                imgClearText.visibility = if (textData.toString().isEmpty()) {
                    btnContinue.isEnabled = false
                    View.GONE
                } else {
                    btnContinue.isEnabled = true
                    View.VISIBLE
                }
            }
        })

        edtGroupName.onDone {
            eventContinueClicked(edtGroupName.text.toString())
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * The two hosts are checked independently; when neither matches, the name is dropped but the
     * dialog still closes.
     */
    private fun eventContinueClicked(name: String) {
        (parentFragment as? ShareFragment)?.eventSaveMyGroup(name)
        (activity as? MyGroupDetailActivity)?.eventSaveMyGroup(name)
        dismiss()
    }
}

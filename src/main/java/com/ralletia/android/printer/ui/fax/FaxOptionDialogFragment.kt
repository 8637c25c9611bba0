/*
 * Dialog fragment that offers resend or forward for a received fax and reports the choice back
 * through the Fragment Result API. newInstance stores the phone number in the arguments bundle,
 * and onViewCreated reads it back and wires the buttons. Each choice goes through
 * setFragmentDismissResult, which posts the result under REQUEST_FAX_OPTION and then closes the
 * dialog. A listener registered for that key reads EXTRA_TYPE to tell TYPE_RESEND from
 * TYPE_FORWARD.
 */
package com.ralletia.android.printer.ui.fax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaxOptionDialogFragment : Hilt_FaxOptionDialogFragment() {

    companion object {

        private const val ARG_RECEIVED_PHONE_NUMBER = "phone_number"
        const val REQUEST_FAX_OPTION = "request_fax_option"
        const val EXTRA_TYPE = "option_fax"

        const val TYPE_RESEND = 1
        const val TYPE_FORWARD = 2

        /**
         * The number travels in the arguments bundle, which the framework restores when the
         * fragment is recreated; a null number is stored as null and is then not shown.
         */
        fun newInstance(receivedPhoneNumber: String?): FaxOptionDialogFragment {
            val fragment = FaxOptionDialogFragment()
            val args = Bundle()
            args.putString(ARG_RECEIVED_PHONE_NUMBER, receivedPhoneNumber)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setFragmentDismissResult(type: Int) {
        val result = Bundle()
        result.putInt(EXTRA_TYPE, type)
        setFragmentResult(REQUEST_FAX_OPTION, result)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_dialog_fax_option, container, false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click events
        view.findViewById<AppCompatButton>(R.id.btnResend).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_RESEND)
        }

        view.findViewById<AppCompatButton>(R.id.btnForward).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_FORWARD)
        }

        // Tapping the root area closes the dialog without posting any result, so a listener gets
        // nothing in that case.
        view.findViewById<ConstraintLayout>(R.id.viewRoot).onClickWithAvoidRapidAction {
            dismiss()
        }

        // Set phone number
        arguments?.getString(ARG_RECEIVED_PHONE_NUMBER)?.let {
            view.findViewById<TextView>(R.id.tvReceiverPhone).text = it
        }
    }

}

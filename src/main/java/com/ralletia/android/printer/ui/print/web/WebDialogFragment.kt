/*
 * Shows a dialog listing mail providers. Picking one publishes the matching TYPE_ constant through
 * the fragment result API and closes the dialog. The result goes under request key
 * "request_type_email", with the int stored at EXTRA_TYPE_MAIL, the same key WebActivity reads
 * from its intent extras. Cancel, and taps that reach the root layout, dismiss without any result.
 */
package com.ralletia.android.printer.ui.print.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebDialogFragment : Hilt_WebDialogFragment() {

    /**
     * setFragmentResult keeps the bundle in the parent FragmentManager, so a listener registered
     * there receives it once started, even after this dialog has been dismissed.
     */
    private fun setFragmentDismissResult(type: Int) {
        val bundle = Bundle()
        bundle.putInt(EXTRA_TYPE_MAIL, type)
        setFragmentResult("request_type_email", bundle)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dialog_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvGmail).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_GMAIL)
        }
        view.findViewById<TextView>(R.id.tvICloudMail).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_ICLOUD_MAIL)
        }
        view.findViewById<TextView>(R.id.tvOutlookMail).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_OUTLOOK_MAIL)
        }
        view.findViewById<TextView>(R.id.tvZohoMail).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_ZOHO_MAIL)
        }
        view.findViewById<TextView>(R.id.tvOther).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_OTHER)
        }
        view.findViewById<TextView>(R.id.tvCancel).onClickWithAvoidRapidAction {
            dismiss()
        }
        // Taps that reach the root layout rather than a child view close the dialog without a
        // result.
        view.findViewById<ConstraintLayout>(R.id.viewRoot).onClickWithAvoidRapidAction {
            dismiss()
        }
    }

    companion object {

        fun newInstance(): WebDialogFragment = WebDialogFragment()

        /**
         * Values 1 to 4 select provider URLs in WebActivity.initWebView. Both 5 and the 0 read for
         * a missing key fall to its default page.
         */
        const val EXTRA_TYPE_MAIL = "type_mail"
        const val TYPE_GMAIL = 1
        const val TYPE_ICLOUD_MAIL = 2
        const val TYPE_OUTLOOK_MAIL = 3
        const val TYPE_ZOHO_MAIL = 4
        const val TYPE_OTHER = 5
    }
}

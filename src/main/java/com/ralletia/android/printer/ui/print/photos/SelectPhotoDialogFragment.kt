/*
 * Shows a dialog of print choices and reports the one picked to the caller through the fragment
 * result API. The result uses request key request_type_print_photo and holds a TYPE_PRINT_ code
 * under EXTRA_TYPE. Cancel and a tap on the root view only dismiss, so no result is sent and the
 * listener receives nothing.
 */
package com.ralletia.android.printer.ui.print.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectPhotoDialogFragment : Hilt_SelectPhotoDialogFragment() {
    companion object {
        fun newInstance(): SelectPhotoDialogFragment {
            return SelectPhotoDialogFragment()
        }

        /**
         * These are the values sent under EXTRA_TYPE, so a listener must match against these same
         * numbers.
         */
        const val TYPE_PRINT_QUICK = 1
        const val TYPE_PRINT_MULTI = 2
        const val TYPE_PRINT_POSTER = 3
        const val TYPE_PRINT_FRAME = 4

        const val EXTRA_TYPE = "type_print"
    }

    /**
     * The result is set before dismiss so that a listener on the same request key gets it. For
     * example, tapping tvPrintPoster sends a bundle with type_print = 3.
     */
    private fun setFragmentDismissResult(type: Int) {
        setFragmentResult("request_type_print_photo", Bundle().apply {
            putInt(EXTRA_TYPE, type)
        })
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tvPrintQuick).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_PRINT_QUICK)
        }
        view.findViewById<View>(R.id.tvPrintMulti).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_PRINT_MULTI)
        }
        view.findViewById<View>(R.id.tvPrintPoster).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_PRINT_POSTER)
        }
        view.findViewById<View>(R.id.tvPrintWithFrame).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_PRINT_FRAME)
        }
        view.findViewById<View>(R.id.tvCancel).onClickWithAvoidRapidAction {
            dismiss()
        }
        // A tap on the root view closes the dialog the same way as Cancel, with no result.
        view.findViewById<View>(R.id.viewRoot).onClickWithAvoidRapidAction {
            dismiss()
        }
    }
}

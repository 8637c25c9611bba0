/*
 * Shows a dialog with three ways to add a document and reports the picked one to the fragment
 * manager under REQUEST_KEY_TYPE_ADD_DOCUMENT, with the choice stored as an Int under EXTRA_TYPE.
 * Each button sends its result and then closes the dialog. Tapping the background closes it
 * without sending anything.
 */
package com.ralletia.android.printer.ui.fax.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction

class AddDocumentDialogFragment : Hilt_AddDocumentDialogFragment() {

    companion object {
        const val REQUEST_KEY_TYPE_ADD_DOCUMENT = "request_type_add_document"
        const val EXTRA_TYPE = "type_document"

        /**
         * Listeners read these values back from the result bundle, so they must compare against
         * these same constants.
         */
        const val TYPE_IMAGE = 1
        const val TYPE_LIBRARY = 2
        const val TYPE_DOCUMENT = 3

        fun newInstance(): AddDocumentDialogFragment {
            val fragment = AddDocumentDialogFragment()
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_add_document, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatButton>(R.id.btnScanImage).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_IMAGE)
        }
        view.findViewById<AppCompatButton>(R.id.btnPhotoLibrary).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_LIBRARY)
        }
        view.findViewById<AppCompatButton>(R.id.btnDocument).onClickWithAvoidRapidAction {
            setFragmentDismissResult(TYPE_DOCUMENT)
        }
        // Tapping the root closes the dialog without a result, so the listener gets no callback at
        // all.
        view.findViewById<ConstraintLayout>(R.id.viewRoot).onClickWithAvoidRapidAction {
            dismiss()
        }


    }

    /**
     * The result is set before dismiss() so it is already queued for the listener when the dialog
     * closes.
     */
    private fun setFragmentDismissResult(type: Int) {
        val bundle = Bundle()
        bundle.putInt(EXTRA_TYPE, type)
        setFragmentResult(REQUEST_KEY_TYPE_ADD_DOCUMENT, bundle)
        dismiss()
    }
}

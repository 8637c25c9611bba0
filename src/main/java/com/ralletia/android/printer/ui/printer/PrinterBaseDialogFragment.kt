/*
 * Shows a printer-selection dialog whose content area starts with a PrinterDialogFragment. The
 * fragment reads an optional document URL and URI from its arguments when the view is created.
 * Child fragments can push further screens into the same container through addFragment. Choosing
 * the default printer forwards the print request to whichever known parent fragment hosts this
 * dialog, and then the dialog closes.
 */
package com.ralletia.android.printer.ui.printer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getHeightScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.ui.print.PrintFragment
import com.ralletia.android.printer.ui.printables.preview.CollectionPreviewFragment

class PrinterBaseDialogFragment : Hilt_PrinterBaseDialogFragment() {

    companion object {
        const val ARG_DOCUMENT_URL = "document_url"
        const val ARG_DOCUMENT_URI = "document_uri"

        /**
         * Both parameters may be null, and a null value is stored as null, so the
         * getString/getParcelable reads later also give null.
         */
        fun newInstance(documentUrl: String? = null, documentUri: Uri? = null) =
            PrinterBaseDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DOCUMENT_URL, documentUrl)
                    putParcelable(ARG_DOCUMENT_URI, documentUri)
                }
            }
    }

    internal var documentUrl: String? = null
    internal var documentUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_dialog_printer_base_empty, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields are filled here rather than in onCreate, so they stay null until the view
        // exists; eventPrinterClicked relies on documentUri having been read by then.
        documentUrl = arguments?.getString(ARG_DOCUMENT_URL)
        documentUri = arguments?.getParcelable(ARG_DOCUMENT_URI)
        initListener(view)
        // replace clears whatever is already in contentFrame, so when the view is recreated the
        // list starts fresh instead of stacking a second copy.
        childFragmentManager.beginTransaction()
            .replace(R.id.contentFrame, PrinterDialogFragment.newInstance())
            .commit()
    }

    private fun initListener(view: View) {
        // Integer math divides before multiplying: a 2400 px screen gives 800 and then 1600, while
        // 2000 px gives 666 and then 1332.
        view.findViewById<ConstraintLayout>(R.id.viewMain).let { root ->
            root.layoutParams.height = requireActivity().getHeightScreen().div(3).times(2)
        }

        view.findViewById<View>(R.id.viewRoot).onClickWithAvoidRapidAction {
            dismissDialog()
        }
    }

    internal fun dismissDialog() = dismiss()

    /**
     * Adds the fragment on top of contentFrame rather than replacing it, and uses its simple class
     * name as the tag.
     */
    internal fun addFragment(
        fragment: Fragment,
        addToBackstack: Boolean = false,
        doWithTransaction: FragmentTransaction.() -> Unit = {}
    ) {
        val transaction = childFragmentManager.beginTransaction()
        // The caller's block runs before add, so settings such as custom animations apply to the
        // add that follows.
        transaction.doWithTransaction()
        transaction.add(
            R.id.contentFrame,
            fragment,
            fragment.javaClass.simpleName
        )
        if (addToBackstack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commit()
    }

    /**
     * At most one cast can match; CollectionPreviewFragment gets no URI, and if the parent is
     * neither type the dialog only closes.
     */
    internal fun eventPrinterClicked() {
        (parentFragment as? CollectionPreviewFragment)?.doPrintWithDefaultPrinter()
        (parentFragment as? PrintFragment)?.doPrintWithDefaultPrinter(documentUri)
        dismissDialog()
    }
}

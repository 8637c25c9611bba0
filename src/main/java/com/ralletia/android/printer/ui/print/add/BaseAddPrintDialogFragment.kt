/*
 * Hosts a dialog whose content area, contentFrame, is filled with child fragments. When the view
 * is created, SelectBrandDialogFragment goes into that frame, and addFragment can stack more
 * fragments on top through the child fragment manager. Tapping the root layout or the close icon
 * dismisses the dialog. dismissDialog can first post a fragment result under
 * request_type_add_printer for the parent to read. updateTitleAddPrinter needs onViewCreated to
 * have run, since that is where tvTitle is assigned.
 */
package com.ralletia.android.printer.ui.print.add

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaseAddPrintDialogFragment : Hilt_BaseAddPrintDialogFragment() {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvTitle: TextView

    @SuppressLint("ResourceType")
    internal fun addFragment(fragment: Fragment, addToBackStack: Boolean = false, t: FragmentTransaction.() -> Unit = {}) {
        childFragmentManager.beginTransaction().apply {
            t()
            add(R.id.contentFrame, fragment, fragment::class.java.simpleName)
            if (addToBackStack) {
                addToBackStack(fragment::class.java.simpleName)
            }
            commit()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle = view.findViewById(R.id.tvTitle)
        // Uses replace rather than add, so whatever is already in contentFrame is removed before
        // the brand picker goes in.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.contentFrame, SelectBrandDialogFragment.newInstance())
            commit()
        }
        val rootView = view.findViewById<RelativeLayout>(R.id.rootView)
        // A tap anywhere on the root layout closes the dialog, just as the close icon does.
        rootView.onClickWithAvoidRapidAction {
            dismiss()
        }
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        imgClose.onClickWithAvoidRapidAction {
            dismiss()
        }
    }

    internal fun dismissDialog(bundle: Bundle? = null) {
        // With a null bundle the dialog closes without posting any result.
        bundle?.let {
            setFragmentResult("request_type_add_printer", it)
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_dialog_base_add_print, container, false)

    internal fun updateTitleAddPrinter(title: String) {
        tvTitle.text = title
    }

    companion object {
        fun newInstance(): BaseAddPrintDialogFragment = BaseAddPrintDialogFragment()
    }
}

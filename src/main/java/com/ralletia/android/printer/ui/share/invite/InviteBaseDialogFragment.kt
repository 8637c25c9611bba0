/*
 * Hosts the invite flow as a dialog. newInstance stores the group in the arguments bundle, and
 * onViewCreated reads it back into myGroup before placing InviteFragment into the contentFrame
 * container through the child fragment manager. The child reaches myGroup and dismissDialog by
 * casting its parentFragment, so it depends on being hosted here. myGroup is assigned before the
 * transaction is committed, which is what lets the child read it.
 */
package com.ralletia.android.printer.ui.share.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Group
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteBaseDialogFragment : Hilt_InviteBaseDialogFragment() {

    /**
     * Stays null until onViewCreated runs, and stays null if no group was passed to newInstance.
     */
    internal var myGroup: Group? = null

    companion object {
        const val ARG_MY_GROUP = "MyGroup"
        fun newInstance(group: Group?): InviteBaseDialogFragment {
            val fragment = InviteBaseDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_MY_GROUP, group)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs the caller's block t on the transaction before the add, so the caller can configure the
     * transaction first; the fragment's simple class name is used both as its tag and as the
     * back-stack entry name.
     */
    internal fun addFragment(fragment: Fragment, isAddToBackStack: Boolean = false, t: FragmentTransaction.() -> Unit = {}) {
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        ft.t()
        ft.add(R.id.contentFrame, fragment, fragment.javaClass.simpleName)
        if (isAddToBackStack) {
            ft.addToBackStack(fragment.javaClass.simpleName)
        }
        ft.commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_base_empty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myGroup = arguments?.getParcelable(ARG_MY_GROUP)
        initListener(view)
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.contentFrame, InviteFragment.newInstance(), null)
        ft.commit()
    }

    private fun initListener(view: View) {
        // click
        val viewRoot = view.findViewById<RelativeLayout>(R.id.viewRoot)
        viewRoot.onClickWithAvoidRapidAction {
            dismissDialog()
        }
    }

    internal fun dismissDialog() {
        dismiss()
    }

}

/*
 * Hosts the join-by-code flow as a dialog. It shows an empty frame and fills it with
 * EnterCodeFragment as a child. When eventSubmitClicked is given a code and a group name, it
 * launches MemberInfoActivity. A RESULT_OK from that activity makes the registered launcher notify
 * the parent ShareFragment and close the dialog, while any other result leaves the dialog open.
 * addFragment lets further children stack in the same frame.
 */
package com.ralletia.android.printer.ui.share.code

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.ui.share.ShareFragment

class EnterCodeBaseDialogFragment : Hilt_EnterCodeBaseDialogFragment() {

    // On success, lets the parent share screen refresh and closes this dialog
    private val submitLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (parentFragment as? ShareFragment)?.handleGroupJoined()
            dismiss()
        }
    }

    private fun initListener(view: View) {
        val viewRoot = view.findViewById<RelativeLayout>(R.id.viewRoot)
        viewRoot.onClickWithAvoidRapidAction {
            dismissDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_base_empty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener(view)
        // replace runs on every view creation, so after recreation a restored child in
        // contentFrame is swapped for a fresh EnterCodeFragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.contentFrame, EnterCodeFragment.newInstance())
            .commit()
    }

    internal fun eventSubmitClicked(code: String, groupName: String) {
        val intent = Intent(context, MemberInfoActivity::class.java).apply {
            putExtra(ARG_CODE, code)
            putExtra(ARG_SHARED_GROUP_NAME, groupName)
        }
        // The launcher was registered when the fragment was constructed, as the Activity Result
        // API requires, so launching it here is valid while the fragment is attached.
        submitLauncher.launch(intent)
    }

    internal fun dismissDialog() {
        dismiss()
    }

    companion object {
        internal fun newInstance(): EnterCodeBaseDialogFragment =
            EnterCodeBaseDialogFragment()

        const val ARG_SHARED_GROUP_NAME = "NameSharedGroup"
        const val  ARG_CODE = "Code"

    }

    internal fun addFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        addToTransaction: (FragmentTransaction.() -> Unit) = {}
    ) {
        childFragmentManager.commit {
            addToTransaction()
            // Each child is tagged, and named on the back stack, by its simple class name; for
            // example, an EnterCodeFragment gets the tag "EnterCodeFragment". addToTransaction
            // runs first, so settings such as animations apply to this add.
            add(R.id.contentFrame, fragment, fragment::class.java.simpleName)
            if (addToBackStack) {
                addToBackStack(fragment::class.java.simpleName)
            }
        }
    }

}

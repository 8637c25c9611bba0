/*
 * Hosts the authentication screens in contentFrame. afterViewCreated fills it with an AuthFragment
 * for the mode given by the "type_auth" extra. addFragment stacks further fragments on top of it.
 */
package com.ralletia.android.printer.ui.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivityAuthBinding
import com.ralletia.android.printer.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthActivity :
    Hilt_AuthActivity(R.layout.activity_auth) {

    private val binding by viewBinding(ActivityAuthBinding::inflate)

    override fun afterViewCreated() {
        // Falls back to 1 when the launching intent has no "type_auth" extra.
        val type = intent.getIntExtra("type_auth", 1)
        supportFragmentManager.commit {
            replace(R.id.contentFrame, AuthFragment.newInstance(type))
        }
    }

    /**
     * t runs before add, so settings such as custom animations apply to this add.
     */
    internal fun addFragment(fragment: Fragment, addToBackStack: Boolean = false, t: (FragmentTransaction.() -> Unit) = {}) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        t.invoke(fragmentTransaction)
        // The tag is the class's simple name, so two instances of the same class share a tag.
        fragmentTransaction.add(R.id.contentFrame, fragment, fragment::class.java.simpleName)
        if (addToBackStack) fragmentTransaction.addToBackStack(fragment::class.java.simpleName)
        // commit schedules the transaction to run later rather than running it at once.
        fragmentTransaction.commit()
    }
}

/*
 * Hosts the quiz screens in one content frame. On first creation it adds TopicFragment, and later
 * screens are added through addFragment, optionally onto the back stack. Its back callback
 * finishes the activity and then runs the top-to-bottom close animation.
 */
package com.ralletia.android.printer.ui.print.quizz

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.arch.extensions.animationCloseTopToBottom
import com.ralletia.android.printer.ui.print.quizz.topic.TopicFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizzActivity : Hilt_QuizzActivity(R.layout.activity_empty) {

    /**
     * configFT runs before the add, so callers can set options such as animations first. The
     * fragment's simple class name is both its tag and its back-stack name, so two instances of
     * one class share a tag.
     */
    internal fun addFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        configFT: (FragmentTransaction) -> Unit = {}
    ) {
        val ft = supportFragmentManager.beginTransaction()
        configFT(ft)
        ft.add(R.id.contentFrame, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) {
            ft.addToBackStack(fragment.javaClass.simpleName)
        }
        ft.commit()
    }

    override fun afterViewCreated() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This activity is passed as lifecycle owner, so the callback is tied to its lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@QuizzActivity.finish()
                this@QuizzActivity.animationCloseTopToBottom()
            }
        })

        // After recreation the fragment manager restores the existing fragment, so adding here
        // again would stack a second TopicFragment.
        if (savedInstanceState == null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.contentFrame, TopicFragment.newInstance())
            ft.commit()
        }
    }

}

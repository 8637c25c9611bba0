/*
 * Hosts the label flow in one content frame. The template fragment is added on first creation, and
 * later screens are pushed through addFragment, tagged by their class name. The activity also
 * keeps the cropped bitmap for the screens that follow cropping.
 */
package com.ralletia.android.printer.ui.print.label

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralletia.android.printer.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabelActivity : Hilt_LabelActivity(R.layout.activity_empty) {

    internal var bitMapCropped: Bitmap? = null

    override fun afterViewCreated() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores its own fragments, so adding the template
        // here again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.contentFrame, LabelTemplateFragment.newInstance(),
                    null
                )
            }.also { it.commit() }
        }
    }

    internal fun addFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        setup: FragmentTransaction.() -> Unit = {}
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        // Setup runs before add, so any custom animations it sets apply to this fragment's
        // transaction.
        transaction.setup()
        transaction.add(R.id.contentFrame, fragment, fragment.javaClass.simpleName)

        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commit()
    }
}

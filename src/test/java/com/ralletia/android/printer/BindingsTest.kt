/*
 * Finds each layout's generated view binding by reflection, inflates the layout through it into a
 * fresh FrameLayout, and checks how many layouts were bound.
 */
package com.ralletia.android.printer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout inflates through its binding class, and each binding finds every view it names. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyLayoutBindsThroughItsBindingClass() {
        val run = AppRun()
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val bound = R.layout::class.java.fields.map { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val type = Class.forName("com.ralletia.android.printer.databinding.$name")
            val parent = FrameLayout(activity)
            // The three-argument static inflate is tried first; a binding without it is inflated
            // through its two-argument overload, with the FrameLayout as parent.
            val binding = type.methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
            }?.invoke(null, inflater, parent, false)
                ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            (binding as ViewBinding).root
        }
        // This count follows the number of fields in R.layout, so adding or removing a layout
        // changes it.
        assertEquals(128, bound.size)
        run.close()
    }
}

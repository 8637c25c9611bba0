/*
 * Serves a ViewBinding through property delegation. getValue reuses the cached binding only while
 * its root is the fragment's current view, and an observer on the view lifecycle clears the cache
 * when that view is destroyed.
 */
package com.ralletia.android.printer.arch.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralletia.android.printer.arch.extensions.ensureMainThread
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's current view on first access and keeps the binding until that view is
 * destroyed, when disposeEvents runs on it; a new view gets a new binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
    private val disposeEvents: T.() -> Unit = {}
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        ensureMainThread()
        val view = fragment.requireView()
        binding?.takeIf { it.root === view }?.let { return it }
        // A lifecycle already destroyed would never call onDestroy on a new observer, so the
        // binding is built fresh each time and not cached.
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return viewBindingFactory(view)
        }
        return viewBindingFactory(view).also { newBinding ->
            binding = newBinding
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    newBinding.disposeEvents()
                    // The identity check keeps a newer binding cached if a later view has already
                    // replaced this one.
                    if (binding === newBinding) binding = null
                }
            })
        }
    }
}

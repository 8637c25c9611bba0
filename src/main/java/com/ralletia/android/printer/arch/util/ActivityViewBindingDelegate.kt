/*
 * Property delegate that inflates an activity's view binding once and sets it as the content view
 * at ON_CREATE. The binding can also be created earlier through getValue; either path reuses the
 * same instance. After setting the content it unregisters itself and calls afterViewCreated.
 */
package com.ralletia.android.printer.arch.util

import android.view.LayoutInflater

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ralletia.android.printer.arch.extensions.ensureMainThread
import com.ralletia.android.printer.ui.base.BaseActivity

import androidx.viewbinding.ViewBinding

import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding>(
    private val activity: BaseActivity,
    private val viewBinder: (LayoutInflater) -> T,
    private val beforeSetContent: () -> Unit = {}
) : LifecycleObserver {

    private var activityBinding: T? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Initializes activityBinding on demand.
     */
    private fun initialize() {
        if (activityBinding == null) {
            activityBinding = viewBinder(activity.layoutInflater)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun createBinding() {
        initialize()
        // beforeSetContent runs after inflation but before the view is attached as content.
        beforeSetContent()
        activity.setContentView(activityBinding?.root)
        activity.lifecycle.removeObserver(this)
        activity.afterViewCreated()
    }

    operator fun getValue(thisRef: BaseActivity, property: KProperty<*>): T {
        ensureMainThread()
        initialize()
        return activityBinding!!
    }
}

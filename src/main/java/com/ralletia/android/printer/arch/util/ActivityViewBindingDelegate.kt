package com.ralletia.android.printer.arch.util

import android.view.LayoutInflater

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ralletia.android.printer.arch.extensions.ensureMainThread
import com.ralletia.android.printer.ui.base.BaseActivity

import d3.a_2

import hf.h_2

/**
 * Inflates the binding once, on ON_CREATE or on first property access, whichever comes first, and
 * reuses it afterward.
 */
class ActivityViewBindingDelegate<T : a_2>(
    private val activity: BaseActivity,
    private val viewBinder: (LayoutInflater) -> T,
    private val beforeSetContent: () -> Unit = {}
) : LifecycleObserver {

    private var activityBinding: T? = null

    init {
        activity.lifecycle.a(this)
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
        // Runs after the binding exists and before setContentView, so the hook can touch views
        // before they are attached.
        beforeSetContent()
        activity.setContentView(activityBinding?.root)
        activity.lifecycle.c(this)
        // Called only after the content view has been set.
        activity.afterViewCreated()
    }

    operator fun getValue(thisRef: BaseActivity, property: h_2<*>): T {
        // ensureMainThread is called before any inflation, so a first access through the property
        // also goes through that check.
        ensureMainThread()
        initialize()
        return activityBinding!!
    }
}

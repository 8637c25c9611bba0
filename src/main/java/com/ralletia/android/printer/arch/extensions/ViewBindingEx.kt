/*
 * Provides a main-thread check and viewBinding factory functions for the app's base activity,
 * fragment and dialog fragment. Each factory only builds the matching delegate, passing the host
 * itself plus the binding factory and an optional callback. The fragment variants bind an existing
 * View, while the activity variant inflates from a LayoutInflater.
 */
package com.ralletia.android.printer.arch.extensions

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ralletia.android.printer.arch.util.ActivityViewBindingDelegate
import com.ralletia.android.printer.arch.util.DialogFragmentViewBindingDelegate
import com.ralletia.android.printer.arch.util.FragmentViewBindingDelegate
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.base.BaseDialogFragment
import com.ralletia.android.printer.ui.base.BaseFragment

fun ensureMainThread() {
  // A thread with no Looper gets null here, which differs from the main looper, so it throws as
  // well.
  if (Looper.myLooper() != Looper.getMainLooper()) {
    throw IllegalThreadStateException("View can be accessed only on the main thread.")
  }
}

fun <T : ViewBinding> BaseDialogFragment.viewBinding(
  viewBindingFactory: (View) -> T,
  disposeEvents: T.() -> Unit = {}
): DialogFragmentViewBindingDelegate<T> {
  return DialogFragmentViewBindingDelegate(this, viewBindingFactory = viewBindingFactory, disposeEvents)
}

fun <T : ViewBinding> BaseActivity.viewBinding(
  bindingInflater: (LayoutInflater) -> T,
  beforeSetContent: () -> Unit = {}
): ActivityViewBindingDelegate<T> {
  return ActivityViewBindingDelegate(this, viewBinder = bindingInflater, beforeSetContent)
}

fun <T : ViewBinding> BaseFragment.viewBinding(
  viewBindingFactory: (View) -> T,
  disposeEvents: T.() -> Unit = {}
): FragmentViewBindingDelegate<T> {
  return FragmentViewBindingDelegate(this, viewBindingFactory = viewBindingFactory, disposeEvents)
}

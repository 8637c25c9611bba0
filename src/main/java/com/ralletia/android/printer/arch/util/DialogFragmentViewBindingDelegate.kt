package com.ralletia.android.printer.arch.util

/**
 * A dialog fragment's content view is bound like any fragment's view.
 */
typealias DialogFragmentViewBindingDelegate<T> = FragmentViewBindingDelegate<T>

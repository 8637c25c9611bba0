package com.ralletia.android.printer.utils

/**
 * A companion base that makes the one instance of T on the first getInstance call.
 */
open class SingletonNonContextHolder<out T : Any>(creator: () -> T) {
    private val value: T by lazy(creator)

    fun getInstance(): T = value
}

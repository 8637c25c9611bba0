package com.ralletia.android.printer.utils

/**
 * A companion base that makes the one instance of T on the first getInstance call, from its
 * argument; later calls return that instance and ignore the argument.
 */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator!!(arg).also {
            instance = it
            creator = null
        }
    }
}

/*
 * Declares an empty abstract class, so subclasses inherit no members or state from it.
 */
package com.ralletia.android.printer.arch.data

abstract class Repository

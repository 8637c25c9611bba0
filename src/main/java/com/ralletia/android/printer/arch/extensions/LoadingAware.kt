/*
 * Declares an empty marker interface; implementing it adds no members.
 */
package com.ralletia.android.printer.arch.extensions

interface LoadingAware

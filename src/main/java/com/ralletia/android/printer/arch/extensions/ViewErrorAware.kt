/*
 * Declares ViewErrorAware, a marker interface with no members.
 */
package com.ralletia.android.printer.arch.extensions

interface ViewErrorAware

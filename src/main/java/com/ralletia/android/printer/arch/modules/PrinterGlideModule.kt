package com.ralletia.android.printer.arch.modules

import n4.a_2

/**
 * Adds no members of its own; everything comes from the superclass.
 */
class PrinterGlideModule : a_2()

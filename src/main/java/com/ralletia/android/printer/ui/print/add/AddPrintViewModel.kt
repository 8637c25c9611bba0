/*
 * Declares a ViewModel with no fields or methods, so it holds no state.
 */
package com.ralletia.android.printer.ui.print.add

import androidx.lifecycle.ViewModel

class AddPrintViewModel : ViewModel()

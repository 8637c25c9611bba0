/*
 * Declares a BaseViewModel subclass that adds no members of its own.
 */
package com.ralletia.android.printer.ui.scan

import com.ralletia.android.printer.ui.base.BaseViewModel

class ScanViewModel: BaseViewModel() {
}

/*
 * Declares a class with no members, state or behavior.
 */
package com.ralletia.android.printer.ui.scan

class DocumentScanViewModel {
}

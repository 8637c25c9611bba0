/*
 * Saves and reads the chosen printer as a nullable string, delegating both to LocalRepository.
 */
package com.ralletia.android.printer.ui.print

import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel

class PrintViewModel(
    private val localRepository: LocalRepository
) : BaseViewModel() {

    fun savePrinter(printer: String?) {
        localRepository.savePrinter(printer)
    }

    fun getPrinter(): String? =
        localRepository.getPrinter()
}

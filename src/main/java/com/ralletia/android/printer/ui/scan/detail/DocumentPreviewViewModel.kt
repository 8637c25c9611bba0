/*
 * Gives the preview screen read and write access to the stored scan-mode flag by passing each call
 * straight through to LocalRepository.
 */
package com.ralletia.android.printer.ui.scan.detail

import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DocumentPreviewViewModel @Inject constructor(
        private val localRepository: LocalRepository
) : BaseViewModel() {
    /**
     * Nothing is cached here, so every call reads the repository again.
     */
    fun getScanMode(): Boolean {
        return localRepository.getScanMode()
    }

    fun saveScanMode(isScanMode: Boolean) {
        localRepository.saveScanMode(isScanMode)
    }
}

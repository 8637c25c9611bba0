package com.ralletia.android.printer.ui.scan.camerascreen

import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CameraScreenViewModel @Inject constructor(
    private val localRepository: LocalRepository
) : BaseViewModel() {
    /**
     * True for batch mode, false for single; stored in LocalRepository, so the camera screen
     * opens in the mode chosen last.
     */
    val scanMode: Boolean
        get() = localRepository.getScanMode()

    fun saveScanMode(isBatchMode: Boolean) {
        localRepository.saveScanMode(isBatchMode)
    }
}

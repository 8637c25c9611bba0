package com.ralletia.android.printer.ui.scan.components.scansurface

import com.ralletia.android.printer.data.models.DocumentScannerErrorModel

/**
 * What ScanSurfaceView tells its screen. Every call comes on the main thread.
 */
interface ScanSurfaceListener {
    fun hideFlash()

    fun showFlash()

    fun showFlashModeOn()

    fun showFlashModeOff()

    fun scanSurfaceShowProgress()

    fun scanSurfaceHideProgress()

    /**
     * The picture has been written to the original image file.
     */
    fun scanSurfacePictureTaken()

    fun onError(error: DocumentScannerErrorModel)
}

package com.ralletia.android.printer.data.models

import java.io.File

/**
 * The images of one scanned page and the filter picked for it; filterSelected holds a FilterType
 * ordinal, the enhanced (transformed) image by default.
 */
data class ScannerResult(
    var originalImageFile: File? = null,
    var croppedImageFile: File? = null,
    var transformedImageFile: File? = null,
    var filterSelected: Int = 2
)

/*
 * Loads the opencv_java4 native library and copies a Configuration into SessionManager settings
 * built from the given context.
 */
package com.ralletia.android.printer.ui.scan

import android.content.Context
import android.graphics.Bitmap

object DocumentScanner {

    data class Configuration(
        var imageQuality: Int = 100,
        var imageSize: Long = -1,
        var imageType: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    )

    fun init(context: Context, configuration: Configuration = Configuration()) {
        System.loadLibrary("opencv_java4")
        SessionManager(context).apply {
            // An out-of-range quality is ignored, leaving SessionManager's current value, while
            // size and type are copied unchecked.
            if (configuration.imageQuality in 1..100) {
                imageQuality = configuration.imageQuality
            }
            imageSize = configuration.imageSize
            imageType = configuration.imageType
        }
    }
}

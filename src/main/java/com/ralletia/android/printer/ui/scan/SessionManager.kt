package com.ralletia.android.printer.ui.scan

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.edit

/**
 * The scanner's output settings (DocumentScanner.init), kept in their own preferences file. The
 * final scan images are compressed with them.
 */
class SessionManager(context: Context) {

    private val preferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Compression quality, 1 to 100.
     */
    var imageQuality: Int
        get() = preferences.getInt(KEY_IMAGE_QUALITY, DEFAULT_IMAGE_QUALITY)
        set(value) = preferences.edit { putInt(KEY_IMAGE_QUALITY, value) }

    /**
     * Largest file size in bytes; zero or less leaves the size free.
     */
    var imageSize: Long
        get() = preferences.getLong(KEY_IMAGE_SIZE, DEFAULT_IMAGE_SIZE)
        set(value) = preferences.edit { putLong(KEY_IMAGE_SIZE, value) }

    var imageType: Bitmap.CompressFormat
        get() = Bitmap.CompressFormat.valueOf(
            preferences.getString(KEY_IMAGE_TYPE, null) ?: Bitmap.CompressFormat.JPEG.name
        )
        set(value) = preferences.edit { putString(KEY_IMAGE_TYPE, value.name) }

    companion object {
        private const val PREFERENCES_NAME = "DOCUMENT_SCANNER_SESSION"
        private const val KEY_IMAGE_QUALITY = "KEY_IMAGE_QUALITY"
        private const val KEY_IMAGE_SIZE = "KEY_IMAGE_SIZE"
        private const val KEY_IMAGE_TYPE = "KEY_IMAGE_TYPE"
        private const val DEFAULT_IMAGE_QUALITY = 100
        private const val DEFAULT_IMAGE_SIZE = -1L
    }
}

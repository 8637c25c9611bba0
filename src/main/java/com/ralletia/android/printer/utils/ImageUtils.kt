package com.ralletia.android.printer.utils

import android.content.Context
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtils {

    /**
     * The content Uri, as text, of the last file createImageFile made; other apps can read it
     * through the app's FileProvider.
     */
    var currentPhotoPath: String? = null

    /**
     * Creates a new empty JPEG file in the app's pictures folder; null when it can't be created.
     */
    fun createImageFile(context: Context): File? = try {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = FileProvider.getUriForFile(context, ShareFileUtils.AUTHORITY, this).toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

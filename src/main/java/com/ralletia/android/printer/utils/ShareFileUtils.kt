package com.ralletia.android.printer.utils

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ShareFileUtils {
    const val AUTHORITY = "com.ralletia.android.printer.provider"

    /**
     * Offers the file at path to other apps through the chooser, with read access to it.
     */
    fun onShare(activity: Activity, path: String) {
        val uri = FileProvider.getUriForFile(activity, AUTHORITY, File(path))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = activity.contentResolver.getType(uri) ?: "*/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }
}

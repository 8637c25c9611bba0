package com.ralletia.android.printer.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.ContextCompat
import java.io.File

object FilePathUtils {

    /**
     * The file path of a file or content Uri. A content Uri with no readable file behind it is
     * copied, under its display name, into the app's cache. Null when it can't be read.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            val data = query(context, uri, MediaStore.MediaColumns.DATA)
            if (data != null && File(data).canRead()) return data
            val name = query(context, uri, OpenableColumns.DISPLAY_NAME)?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file_${System.currentTimeMillis()}"
            val file = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun query(context: Context, uri: Uri, column: String): String? = try {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(column)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * The app's own folder for the files it makes (photos, PDFs): external files when mounted,
     * else internal files.
     */
    fun getOutputDirectory(context: Context): File {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return File(dir, "Printer").apply { mkdirs() }
    }

    /**
     * The folder downloads are saved in.
     */
    fun getRootDirPath(context: Context): String =
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            (ContextCompat.getExternalFilesDirs(context.applicationContext, null).firstOrNull()
                ?: context.applicationContext.filesDir).absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
}

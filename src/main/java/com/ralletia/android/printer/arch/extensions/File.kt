/*
 * Copies this file into a new timestamped JPG in the app's output directory and returns that new
 * file. Below Android Q the bytes are streamed in 1024-byte chunks. On Q and later the whole file
 * is read into memory and written through the ContentResolver to a file: Uri. createImageFile only
 * builds the path and returns null if the directory can't be created.
 */
package com.ralletia.android.printer.arch.extensions

import android.content.Context
import android.net.Uri
import com.ralletia.android.printer.utils.FilePathUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun File.createRealFile(context: Context): File? {
    val realFile = createImageFile(context)
    val fileOutput = Uri.parse("file:" + realFile?.absolutePath)
    val ins = FileInputStream(this)
    return if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
        ins.use {
            FileOutputStream(realFile).use { outs ->
                var length: Int
                val buffer = ByteArray(1024)
                // read returns -1 at end of stream, which ends the loop.
                while (ins.read(buffer).also { length = it } > 0) {
                    outs.write(buffer, 0, length)
                }
                outs.flush()
            }
        }
        realFile
    } else {
        ins.close()
        context.contentResolver.openOutputStream(fileOutput)?.use {
            // readBytes loads the entire source into memory at once.
            it.write(this@createRealFile.readBytes())
            it.flush()
        }
        realFile
    }
}

private fun createImageFile(context: Context): File? {
    val mediaStorageDir = FilePathUtils.getOutputDirectory(context)
    // mkdir creates only the last directory level, not missing parents.
    if (!mediaStorageDir.exists() && !mediaStorageDir.mkdir()) return null
    // Two calls within the same millisecond produce the same file name.
    return File(mediaStorageDir, "IMG_${System.currentTimeMillis()}.jpg")
}

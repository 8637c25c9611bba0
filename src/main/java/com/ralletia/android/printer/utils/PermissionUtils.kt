package com.ralletia.android.printer.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * Runs onOpenAction when storage may be written, else onRequestAction, which asks for it. From
     * Android 13 the permission is never granted to apps, so there it counts as granted.
     */
    fun requestWriteExternalStoragePermission(context: Context?, onOpenAction: Runnable, onRequestAction: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) onOpenAction.run() else onRequestAction()
    }

    /**
     * Runs onOpenAction when the camera and storage may be used, else onRequestAction, which asks
     * for both together.
     */
    fun requestMultiplePermissions(context: Context?, onOpenAction: Runnable, onRequestAction: () -> Unit) {
        if (isGranted(context, Manifest.permission.CAMERA)) {
            requestWriteExternalStoragePermission(context, onOpenAction, onRequestAction)
        } else onRequestAction()
    }

    private fun isGranted(context: Context?, permission: String) = context != null &&
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

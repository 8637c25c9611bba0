/*
 * Scans a barcode with the camera through a CaptureManager bound to the bcScanner view, or reads
 * one from a picked gallery image, and hands the decoded text back to the caller. onCreate builds
 * the manager and starts decoding, and the lifecycle, key and permission callbacks are then
 * forwarded to it. The photo path runs from a permission check to a GET_CONTENT picker to
 * convertUriToCodeString. A non-empty result is returned under EXTRA_CODE with RESULT_OK, and the
 * screen closes.
 */
package com.ralletia.android.printer.ui.share.code.qrcode

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivityScanQrcodeBinding
import com.ralletia.android.printer.utils.PermissionUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.Reader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.MultiFormatReader
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileNotFoundException
import java.io.IOException

@AndroidEntryPoint
class ScanQRCodeActivity : Hilt_ScanQRCodeActivity(R.layout.activity_scan_qrcode) {

    private val binding by viewBinding(ActivityScanQrcodeBinding::inflate)

    /**
     * Assigned only in onCreate, so the pause, resume, destroy, save-state and permission
     * overrides all depend on onCreate having run first.
     */
    private lateinit var capture: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is laid out behind the system bars with dark icons. The light navigation bar
        // flag is added only from API 26, the level where it exists.
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        with(binding) {
            val barcodeScannerView: DecoratedBarcodeView = bcScanner
            capture = CaptureManager(this@ScanQRCodeActivity, barcodeScannerView)
            // Scan settings are read from the launching intent and any saved state is restored
            // before decode() starts the camera decoding.
            capture.initializeFromIntent(this@ScanQRCodeActivity.intent, savedInstanceState)
            capture.decode()
        }
    }

    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    private val requestExternalPhotoPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onRequestExternalPhotoResult(isGranted)
        }

    private fun onRequestExternalPhotoResult(isGranted: Boolean) {
        if (isGranted) {
            openGalleryPhoto()
        }
    }

    /**
     * Asks for READ_MEDIA_IMAGES on API 33 and above and READ_EXTERNAL_STORAGE below that.
     */
    private fun onRequestExternalPhoto() {
        requestExternalPhotoPermission.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                android.Manifest.permission.READ_MEDIA_IMAGES
            else android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun onDestroy() {
        capture.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    @Throws(FileNotFoundException::class)
    private fun convertUriToCodeString(uri: Uri): String {
        // Stays empty if no bitmap is produced or no code is found.
        var codeString = ""

        @Suppress("DEPRECATION")
        val bitmap2: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val s: ImageDecoder.Source = ImageDecoder.createSource(contentResolver, uri)
            ImageDecoder.decodeBitmap(s)
        } else {
            MediaStore.Images.Media.getBitmap(contentResolver, uri)
        }
        var bitmap: Bitmap? = bitmap2

        // scale down before decoding
        bitmap = bitmap?.let {
            // Scales to 200x200 regardless of aspect ratio, with no filtering. A 1000x500 photo is
            // shrunk 5x horizontally and 2.5x vertically.
            Bitmap.createScaledBitmap(
                it,
                SCALE_RESIZE_BITMAP,
                SCALE_RESIZE_BITMAP,
                false,
            )
        }

        // ImageDecoder may return a hardware bitmap whose pixels cannot be read. Copying to
        // ARGB_8888 gives getPixels readable packed ARGB ints, which is the form
        // RGBLuminanceSource expects.
        bitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, false)

        bitmap?.run {
            // At 200x200 this array holds 40000 ints. The bitmap is recycled once its pixels have
            // been copied out.
            val intArray = IntArray(width * height)
            getPixels(intArray, 0, width, 0, 0, width, height)
            recycle()

            val source = RGBLuminanceSource(width, height, intArray)
            // HybridBinarizer turns the luminance values into black and white, and
            // MultiFormatReader then tries each format it supports.
            val bitmap1 = BinaryBitmap(HybridBinarizer(source))
            val reader: Reader = MultiFormatReader()

            try {
                val result = reader.decode(bitmap1)
                codeString = result?.text.orEmpty()
            } catch (e: NotFoundException) {
                // When no barcode is found, an empty string is returned and no result is sent.
                return ""
            }
        }

        return codeString
    }

    /**
     * Accepts any image type, and the chosen Uri arrives in onTakePhotoResult.
     */
    private fun openGalleryPhoto() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        takePhotoUri.launch(intent)
    }

    private val takePhotoUri = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onTakePhotoResult,
    )

    private fun onTakePhotoResult(result: ActivityResult) {
        // A cancelled picker or a result without a Uri ends here with no effect.
        if (result.resultCode == RESULT_OK) {
            val data = result.data?.data ?: return
            // If the file cannot be opened or decoded, or holds no code, the scanner stays open
            // with no result set.
            try {
                val codeString = convertUriToCodeString(data)
                if (codeString.isEmpty()) return
                Intent().apply {
                    putExtra(EXTRA_CODE, codeString)
                }.also {
                    setResult(RESULT_OK, it)
                    finish()
                }
            } catch (_: IOException) {
            }
        }
    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction {
            // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
            finish()
        }

        binding.tvChooseFromPhoto.onClickWithAvoidRapidAction {
            // Passes two callbacks: one opens the picker at once, and the other requests the read
            // permission through requestExternalPhotoPermission, which opens the picker only if
            // that permission is granted.
            PermissionUtils.requestWriteExternalStoragePermission(
                this@ScanQRCodeActivity,
                { openGalleryPhoto() },
                this@ScanQRCodeActivity::onRequestExternalPhoto,
            )
        }
    }

    override fun afterViewCreated() {
        // Listeners are attached here from the BaseActivity hook rather than in onCreate.
        initListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets the first chance to consume the key, and the activity's default
        // handling runs only if it does not.
        return binding.bcScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Passes the pause on to the capture manager after the activity's own handling.
        capture.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so that CaptureManager can react to the camera permission result it requested.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    companion object {
        private const val TAG = "ScanQRCodeActivity"

        /**
         * Side length in pixels of the square bitmap that is decoded.
         */
        private const val SCALE_RESIZE_BITMAP = 200

        /**
         * Intent extra key under which the decoded text is returned.
         */
        const val EXTRA_CODE = "Code"
    }
}

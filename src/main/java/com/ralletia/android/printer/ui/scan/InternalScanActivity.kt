package com.ralletia.android.printer.ui.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.data.models.DocumentScannerErrorModel
import com.ralletia.android.printer.data.models.ScannerResult
import com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenFragment
import com.ralletia.android.printer.ui.scan.components.ProgressView
import com.ralletia.android.printer.ui.scan.imagecrop.ImageCropFragment
import com.ralletia.android.printer.ui.scan.imageprocessing.ImageProcessingFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scan flow: camera screen, crop, processing, then the result, which is compressed with the
 * SessionManager settings and handed to onSuccess. Every screen lives in R.id.zdcContent. With an
 * "image_uri" extra the camera is skipped and that image is cropped.
 */
@AndroidEntryPoint
abstract class InternalScanActivity : Hilt_InternalScanActivity() {

    abstract fun onClose()

    abstract fun onError(error: DocumentScannerErrorModel)

    abstract fun onSuccess(scannerResults: ScannerResult)

    /**
     * The scans of the current batch, in the order they were made.
     */
    val photosBatch: MutableList<ScannerResult> = mutableListOf()

    var isBatchMode = false

    /**
     * The caller wants the image back (under "image_uri"), not a PDF.
     */
    val isReturnImageOnly: Boolean
        get() = intent.getBooleanExtra(EXTRA_RETURN_IMAGE_ONLY, false)

    /**
     * An image the caller has picked already; when set, the camera is skipped.
     */
    val imageFromGallery: Uri?
        get() = intent.getParcelableExtra(EXTRA_IMAGE_URI)

    private var originalImage: File? = null

    /**
     * The perspective-corrected page, written by ImageCropFragment.
     */
    internal var croppedImageFile: File? = null

    fun getOriginalImageFile(): File = originalImage ?: newScanFile(ORIGINAL_NAME).also {
        originalImage = it
    }

    fun setOriginalImageFile(file: File) {
        originalImage = file
    }

    /**
     * Points the original image at a new, not yet written file, so the next picture does not
     * overwrite the last one.
     */
    fun reInitOriginalImageFile() {
        originalImage = newScanFile(ORIGINAL_NAME)
    }

    /**
     * A new file in the scanner's cache folder; the time stamp keeps the names apart.
     */
    internal fun newScanFile(name: String, extension: String = "jpg"): File {
        val folder = File(cacheDir, SCAN_FOLDER).apply { mkdirs() }
        return File(folder, "${name}_${System.currentTimeMillis()}.$extension")
    }

    /**
     * Adds the content frame and the progress view when the layout has none, and opens the first
     * screen: the crop of imageFromGallery, or the camera. Any screens opened before are dropped.
     */
    internal fun addFragmentContentLayoutInternal() {
        val root = requireViewById<ViewGroup>(android.R.id.content)
        if (findViewById<View>(R.id.zdcContent) == null) {
            root.addView(FrameLayout(this).apply { id = R.id.zdcContent }, MATCH_PARENT, MATCH_PARENT)
        }
        if (findViewById<View>(R.id.zdcProgressView) == null) {
            val progressView = ProgressView(this).apply {
                id = R.id.zdcProgressView
                visibility = View.GONE
            }
            root.addView(progressView, MATCH_PARENT, MATCH_PARENT)
        }
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val galleryImage = imageFromGallery
        if (galleryImage == null) {
            replaceContent(CameraScreenFragment.newInstance())
            return
        }
        try {
            reInitOriginalImageFile()
            val input = contentResolver.openInputStream(galleryImage)
                ?: throw IOException(getString(R.string.media_not_found))
            input.use { FileOutputStream(getOriginalImageFile()).use { output -> it.copyTo(output) } }
            replaceContent(ImageCropFragment.newInstance())
        } catch (e: IOException) {
            onError(DocumentScannerErrorModel(e.message))
            onClose()
        }
    }

    fun showImageCropFragment() {
        addFragment(ImageCropFragment.newInstance())
    }

    fun showImageProcessingFragment() {
        addFragment(ImageProcessingFragment.newInstance())
    }

    /**
     * Opens fragment over the current screen; back returns to the screen below.
     */
    fun addFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        transaction: (FragmentTransaction) -> Unit = {}
    ) {
        supportFragmentManager.beginTransaction().apply {
            transaction(this)
            replace(R.id.zdcContent, fragment, fragment.javaClass.simpleName)
            if (addToBackStack) addToBackStack(fragment.javaClass.simpleName)
        }.commitAllowingStateLoss()
    }

    private fun replaceContent(fragment: Fragment) {
        addFragment(fragment, addToBackStack = false)
    }

    /**
     * Shows or hides the progress view over every screen; callable from any thread.
     */
    fun handleDisplayProgressView(isShow: Boolean) {
        runOnUiThread {
            findViewById<View>(R.id.zdcProgressView)?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    open fun getImageBitmapFromUri(imageUri: Uri?): Bitmap? {
        return try {
            imageUri?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * The last step of a scan: each image of scannerResult is compressed into a new file with the
     * SessionManager quality, size and type, and the result with those files goes to onSuccess.
     * The progress view stays up; onSuccess's work hides it.
     */
    internal fun finalScannerResult(scannerResult: ScannerResult) {
        handleDisplayProgressView(true)
        lifecycleScope.launch {
            val sessionManager = SessionManager(this@InternalScanActivity)
            val result = withContext(Dispatchers.IO) {
                ScannerResult(
                    originalImageFile = scannerResult.originalImageFile?.let { compressImage(it, ORIGINAL_NAME, sessionManager) },
                    croppedImageFile = scannerResult.croppedImageFile?.let { compressImage(it, CROPPED_NAME, sessionManager) },
                    transformedImageFile = scannerResult.transformedImageFile?.let { compressImage(it, TRANSFORMED_NAME, sessionManager) },
                    filterSelected = scannerResult.filterSelected
                )
            }
            onSuccess(result)
        }
    }

    /**
     * Writes the image of file into a new file in the SessionManager type and quality. When the
     * file is larger than the size set, the quality is lowered in steps down to MIN_QUALITY, then
     * the image is shrunk. Returns the file as it is when it can't be decoded.
     */
    private fun compressImage(file: File, name: String, sessionManager: SessionManager): File {
        var bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return file
        val imageType = sessionManager.imageType
        val maxSize = sessionManager.imageSize
        var quality = sessionManager.imageQuality
        val extension = when (imageType) {
            Bitmap.CompressFormat.JPEG -> "jpg"
            Bitmap.CompressFormat.PNG -> "png"
            else -> "webp"
        }
        val output = newScanFile(name, extension)
        while (true) {
            FileOutputStream(output).use { bitmap.compress(imageType, quality, it) }
            if (maxSize <= 0 || output.length() <= maxSize || bitmap.width <= MIN_SIDE) break
            if (imageType != Bitmap.CompressFormat.PNG && quality > MIN_QUALITY) {
                quality = maxOf(MIN_QUALITY, quality - QUALITY_STEP)
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width * 4 / 5, bitmap.height * 4 / 5, true)
            }
        }
        return output
    }

    companion object {
        const val EXTRA_RETURN_IMAGE_ONLY = "return_image_only"
        const val EXTRA_IMAGE_URI = "image_uri"
        private const val SCAN_FOLDER = "document_scanner"
        private const val ORIGINAL_NAME = "original"
        private const val CROPPED_NAME = "cropped"
        private const val TRANSFORMED_NAME = "transformed"
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        private const val MIN_QUALITY = 50
        private const val QUALITY_STEP = 10
        private const val MIN_SIDE = 200
    }
}

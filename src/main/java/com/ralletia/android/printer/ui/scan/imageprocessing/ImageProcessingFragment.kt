package com.ralletia.android.printer.ui.scan.imageprocessing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.toBitmap
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.DocumentScannerErrorModel
import com.ralletia.android.printer.data.models.ScannerResult
import com.ralletia.android.printer.databinding.FragmentImageProcessingBinding
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.scan.InternalScanActivity
import com.ralletia.android.printer.ui.scan.filter.FilterType
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Shows the cropped page. Rotate turns it a quarter turn clockwise; the magic button switches the
 * enhancement on and off; Done writes the cropped and the transformed (shown) images and hands
 * them to the activity's final step.
 */
class ImageProcessingFragment : BaseFragment(R.layout.fragment_image_processing) {

    private val binding by viewBinding(FragmentImageProcessingBinding::bind)

    /**
     * The cropped page as turned so far, and its enhanced version while enhancement is on.
     */
    private var croppedImage: Bitmap? = null
    private var enhancedImage: Bitmap? = null
    private var isEnhanced = false

    companion object {

        fun newInstance() = ImageProcessingFragment()

        /**
         * Evens out the light of a page: each pixel of the grey image is divided by the local
         * background (the page without its text, found by dilating and median-blurring), so
         * shadows fade and the paper turns white, then the result is stretched to the full range.
         */
        fun enhance(image: Bitmap): Bitmap {
            val source = Mat()
            Utils.bitmapToMat(image, source)
            val gray = Mat()
            Imgproc.cvtColor(source, gray, Imgproc.COLOR_RGBA2GRAY)
            val background = Mat()
            Imgproc.dilate(gray, background, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(7.0, 7.0)))
            Imgproc.medianBlur(background, background, 21)
            val result = Mat()
            Core.divide(gray, background, result, 255.0)
            Core.normalize(result, result, 0.0, 255.0, Core.NORM_MINMAX)
            val bitmap = result.toBitmap()
            listOf(source, gray, background, result).forEach { it.release() }
            return bitmap
        }

        fun rotate(image: Bitmap, degrees: Float): Bitmap {
            val matrix = Matrix().apply { postRotate(degrees) }
            return Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
        }
    }

    override fun getViewModel(): BaseViewModel? = null

    private fun getScanActivity(): InternalScanActivity? {
        return requireActivity() as? InternalScanActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        croppedImage = getScanActivity()?.croppedImageFile?.let { BitmapFactory.decodeFile(it.absolutePath) }
        if (croppedImage == null) {
            getScanActivity()?.onError(DocumentScannerErrorModel(getString(R.string.media_not_found)))
            return
        }
        showImage()
    }

    private fun initListeners() {
        binding.tvClose.onClickWithAvoidRapidAction { activity?.onBackPressed() }
        binding.rotateButton.onClickWithAvoidRapidAction { rotateImage() }
        binding.imgMagic.onClickWithAvoidRapidAction { switchEnhancement() }
        binding.tvDone.onClickWithAvoidRapidAction { finishProcessing() }
    }

    private fun showImage() {
        binding.imagePreview.setImageBitmap(if (isEnhanced) enhancedImage else croppedImage)
    }

    private fun rotateImage() {
        val image = croppedImage ?: return
        processImage {
            croppedImage = rotate(image, 90f)
            enhancedImage = enhancedImage?.let { rotate(it, 90f) }
        }
    }

    private fun switchEnhancement() {
        val image = croppedImage ?: return
        isEnhanced = !isEnhanced
        if (enhancedImage == null) {
            processImage { enhancedImage = enhance(image) }
        } else {
            showImage()
        }
    }

    /**
     * Runs work on a background thread behind the progress view, then shows the image.
     */
    private fun processImage(work: () -> Unit) {
        binding.progressLayout.makeViewVisible()
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Default) { work() }
            binding.progressLayout.makeViewGone()
            showImage()
        }
    }

    /**
     * Writes the cropped page (as turned) over the cropped image file and the shown image into a
     * new transformed file, then hands both with the original to the activity.
     */
    private fun finishProcessing() {
        val scanActivity = getScanActivity() ?: return
        val cropped = croppedImage ?: return
        val transformed = (if (isEnhanced) enhancedImage else null) ?: cropped
        val croppedFile = scanActivity.croppedImageFile ?: return
        binding.progressLayout.makeViewVisible()
        viewLifecycleOwner.lifecycleScope.launch {
            val transformedFile = withContext(Dispatchers.IO) {
                writeJpeg(cropped, croppedFile)
                scanActivity.newScanFile("transformed").also { writeJpeg(transformed, it) }
            }
            binding.progressLayout.makeViewGone()
            scanActivity.finalScannerResult(
                ScannerResult(
                    originalImageFile = scanActivity.getOriginalImageFile(),
                    croppedImageFile = croppedFile,
                    transformedImageFile = transformedFile,
                    filterSelected = FilterType.TRANSFORMED.ordinal
                )
            )
        }
    }

    private fun writeJpeg(image: Bitmap, file: File) {
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}

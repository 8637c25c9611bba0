package com.ralletia.android.printer.ui.scan.imagecrop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.scaleRectangle
import com.ralletia.android.printer.arch.extensions.toBitmap
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.DocumentScannerErrorModel
import com.ralletia.android.printer.databinding.FragmentImageCropBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.scan.InternalScanActivity
import com.ralletia.android.printer.ui.scan.components.scansurface.ScanSurfaceView
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileOutputStream
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Shows the original image with the page's four corners, found with OpenCV (or the image's own
 * corners), to be dragged in PolygonView. Next straightens the marked page into the cropped
 * image file and opens the processing screen.
 */
@AndroidEntryPoint
class ImageCropFragment : Hilt_ImageCropFragment(R.layout.fragment_image_crop) {

    private val binding by viewBinding(FragmentImageCropBinding::bind)

    private var selectedImage: Bitmap? = null

    /**
     * Display pixels per image pixel, and the image's top-left corner in polygonView.
     */
    private var displayScale = 1f
    private var imageLeft = 0f
    private var imageTop = 0f

    companion object {

        /**
         * Corners are searched in a copy of the image at most this many pixels on its longer side.
         */
        private const val DETECTION_SIZE = 800.0

        fun newInstance() = ImageCropFragment()

        /**
         * The page's corners in image pixels (top-left, top-right, bottom-right, bottom-left), or
         * the image's own corners when no page is found.
         */
        fun findCorners(image: Mat): Array<Point> {
            val factor = min(1.0, DETECTION_SIZE / max(image.cols(), image.rows()))
            val small = Mat()
            Imgproc.resize(image, small, Size(), factor, factor, Imgproc.INTER_AREA)
            val polygon = ScanSurfaceView.findDocumentPolygon(small)?.scaleRectangle(1 / factor)
            small.release()
            val right = image.cols() - 1.0
            val bottom = image.rows() - 1.0
            return polygon?.points ?: arrayOf(Point(0.0, 0.0), Point(right, 0.0), Point(right, bottom), Point(0.0, bottom))
        }

        /**
         * Maps the quadrilateral of corners (top-left, top-right, bottom-right, bottom-left) onto
         * an upright rectangle as wide and as high as its longer opposite sides.
         */
        fun cropPerspective(image: Mat, corners: Array<Point>): Mat {
            val (topLeft, topRight, bottomRight, bottomLeft) = corners
            val width = max(distance(topLeft, topRight), distance(bottomLeft, bottomRight))
            val height = max(distance(topLeft, bottomLeft), distance(topRight, bottomRight))
            val source = MatOfPoint2f(topLeft, topRight, bottomRight, bottomLeft)
            val destination = MatOfPoint2f(
                Point(0.0, 0.0), Point(width - 1, 0.0), Point(width - 1, height - 1), Point(0.0, height - 1)
            )
            val transform = Imgproc.getPerspectiveTransform(source, destination)
            val cropped = Mat()
            Imgproc.warpPerspective(image, cropped, transform, Size(width, height))
            source.release()
            destination.release()
            transform.release()
            return cropped
        }

        private fun distance(a: Point, b: Point) = hypot(a.x - b.x, a.y - b.y)
    }

    override fun getViewModel(): BaseViewModel? = null

    private fun getScanActivity(): InternalScanActivity? {
        return requireActivity() as? InternalScanActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        val imageFile = getScanActivity()?.getOriginalImageFile()
        selectedImage = imageFile?.let { BitmapFactory.decodeFile(it.absolutePath) }
        if (selectedImage == null) {
            getScanActivity()?.onError(DocumentScannerErrorModel(getString(R.string.media_not_found)))
            return
        }
        binding.holderImageCrop.doOnLayout { showImage() }
    }

    private fun initListeners() {
        binding.tvClose.onClickWithAvoidRapidAction { activity?.onBackPressed() }
        binding.tvNext.onClickWithAvoidRapidAction { cropImage() }
    }

    /**
     * Fits the image into holderImageCrop's padded area, centred, and puts the corners found on
     * it into polygonView, which covers that same area.
     */
    private fun showImage() {
        val image = selectedImage ?: return
        val holder = binding.holderImageCrop
        val areaWidth = holder.width - holder.paddingLeft - holder.paddingRight
        val areaHeight = holder.height - holder.paddingTop - holder.paddingBottom
        if (areaWidth <= 0 || areaHeight <= 0) return
        displayScale = min(areaWidth / image.width.toFloat(), areaHeight / image.height.toFloat())
        val shownWidth = max(1, (image.width * displayScale).toInt())
        val shownHeight = max(1, (image.height * displayScale).toInt())
        imageLeft = (areaWidth - shownWidth) / 2f
        imageTop = (areaHeight - shownHeight) / 2f

        binding.imagePreview.layoutParams = binding.imagePreview.layoutParams.apply {
            width = shownWidth
            height = shownHeight
        }
        binding.holderImageView.layoutParams = binding.holderImageView.layoutParams.apply {
            width = shownWidth
            height = shownHeight
        }
        binding.imagePreview.setImageBitmap(Bitmap.createScaledBitmap(image, shownWidth, shownHeight, true))

        val imageMat = Mat()
        Utils.bitmapToMat(image, imageMat)
        val corners = findCorners(imageMat)
        imageMat.release()
        binding.polygonView.setBounds(RectF(imageLeft, imageTop, imageLeft + shownWidth, imageTop + shownHeight))
        binding.polygonView.setPoints(corners.map {
            PointF((it.x * displayScale + imageLeft).toFloat(), (it.y * displayScale + imageTop).toFloat())
        })
        binding.polygonView.makeViewVisible()
    }

    /**
     * Straightens the marked page on a background thread, writes it to a new cropped image file
     * and opens the processing screen.
     */
    private fun cropImage() {
        val image = selectedImage ?: return
        val scanActivity = getScanActivity() ?: return
        val corners = binding.polygonView.getPoints().map {
            Point(((it.x - imageLeft) / displayScale).toDouble(), ((it.y - imageTop) / displayScale).toDouble())
        }.toTypedArray()
        scanActivity.handleDisplayProgressView(true)
        viewLifecycleOwner.lifecycleScope.launch {
            val croppedFile = withContext(Dispatchers.Default) {
                val imageMat = Mat()
                Utils.bitmapToMat(image, imageMat)
                val cropped = cropPerspective(imageMat, corners)
                val file = scanActivity.newScanFile("cropped")
                FileOutputStream(file).use { cropped.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, it) }
                imageMat.release()
                cropped.release()
                file
            }
            scanActivity.handleDisplayProgressView(false)
            scanActivity.croppedImageFile = croppedFile
            scanActivity.showImageProcessingFragment()
        }
    }
}

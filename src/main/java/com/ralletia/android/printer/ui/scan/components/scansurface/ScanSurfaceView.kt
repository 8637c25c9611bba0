package com.ralletia.android.printer.ui.scan.components.scansurface

import android.content.Context
import android.graphics.ImageFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ralletia.android.printer.arch.extensions.yuvToRgba
import com.ralletia.android.printer.data.models.DocumentScannerErrorModel
import com.ralletia.android.printer.databinding.ScanSurfaceViewBinding
import fg.Polygon
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.max

/**
 * The camera preview. Each frame is searched for a page outline, which ScanCanvasView draws; when
 * auto capture is on, a picture is taken once the outline has stood still for a few frames.
 * Pictures are written to the original image file, then the listener hears
 * scanSurfacePictureTaken.
 */
class ScanSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ScanSurfaceViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val cameraController = LifecycleCameraController(context)

    /**
     * Frames are analysed and pictures saved on this thread, off the main thread.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    private var lifecycleOwner: LifecycleOwner? = null
    private var listener: ScanSurfaceListener? = null
    private var originalImageFile: File? = null

    var isAutoCaptureOn = true

    private var isTakingPicture = false

    /**
     * The outline of the last frame, and for how many frames in a row it has stood still.
     */
    private var lastPolygon: Polygon? = null
    private var stableFrameCount = 0

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    fun setListener(listener: ScanSurfaceListener) {
        this.listener = listener
    }

    fun setOriginalImageFile(file: File) {
        originalImageFile = file
    }

    /**
     * Opens the camera for the lifecycle owner set before; frames come while it is started.
     */
    fun start() {
        val owner = lifecycleOwner ?: return
        cameraController.setImageAnalysisAnalyzer(cameraExecutor, ImageAnalysis.Analyzer { analyzeFrame(it) })
        cameraController.bindToLifecycle(owner)
        binding.viewFinder.controller = cameraController
        cameraController.initializationFuture.addListener({
            // The screen may have gone by the time the camera is ready.
            if (!isAttachedToWindow) return@addListener
            if (cameraController.cameraInfo?.hasFlashUnit() == true) {
                listener?.showFlash()
                showFlashMode()
            } else {
                listener?.hideFlash()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    fun takePicture() {
        val file = originalImageFile ?: return
        if (isTakingPicture) return
        isTakingPicture = true
        listener?.scanSurfaceShowProgress()
        cameraController.takePicture(cameraExecutor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                val error = try {
                    saveJpeg(image, file)
                    null
                } catch (e: IOException) {
                    DocumentScannerErrorModel(e.message)
                } finally {
                    image.close()
                }
                post { onPictureDone(error) }
            }

            override fun onError(exception: ImageCaptureException) {
                post { onPictureDone(DocumentScannerErrorModel(exception.message)) }
            }
        })
    }

    /**
     * Switches the flash for pictures between on and off.
     */
    fun switchFlashState() {
        cameraController.imageCaptureFlashMode =
            if (cameraController.imageCaptureFlashMode == ImageCapture.FLASH_MODE_ON) {
                ImageCapture.FLASH_MODE_OFF
            } else {
                ImageCapture.FLASH_MODE_ON
            }
        showFlashMode()
    }

    private fun showFlashMode() {
        if (cameraController.imageCaptureFlashMode == ImageCapture.FLASH_MODE_ON) {
            listener?.showFlashModeOn()
        } else {
            listener?.showFlashModeOff()
        }
    }

    private fun saveJpeg(image: ImageProxy, file: File) {
        if (image.format != ImageFormat.JPEG) throw IOException("The picture is not a JPEG image")
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        FileOutputStream(file).use { it.write(bytes) }
    }

    private fun onPictureDone(error: DocumentScannerErrorModel?) {
        isTakingPicture = false
        // A new picture needs the outline to stand still again.
        lastPolygon = null
        stableFrameCount = 0
        listener?.scanSurfaceHideProgress()
        if (error == null) {
            listener?.scanSurfacePictureTaken()
        } else {
            listener?.onError(error)
        }
    }

    private fun analyzeFrame(image: ImageProxy) {
        val frameWidth = image.width
        val frameHeight = image.height
        val rgba = image.yuvToRgba()
        image.close()
        val polygon = if (rgba.empty()) null else findDocumentPolygon(rgba)
        rgba.release()
        post { onFrameAnalyzed(polygon, frameWidth, frameHeight) }
    }

    private fun onFrameAnalyzed(polygon: Polygon?, frameWidth: Int, frameHeight: Int) {
        val previous = lastPolygon
        lastPolygon = polygon
        if (polygon == null) {
            stableFrameCount = 0
            binding.scanCanvasView.clearShape()
            return
        }
        binding.scanCanvasView.showShape(frameWidth, frameHeight, polygon)
        val maxShift = STABLE_CORNER_SHIFT * max(frameWidth, frameHeight)
        val isStill = previous != null && previous.points.indices.all {
            hypot(previous.points[it].x - polygon.points[it].x, previous.points[it].y - polygon.points[it].y) <= maxShift
        }
        stableFrameCount = if (isStill) stableFrameCount + 1 else 0
        if (isAutoCaptureOn && !isTakingPicture && stableFrameCount >= STABLE_FRAMES_TO_CAPTURE) {
            takePicture()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The controller is unbound first, so no frame is handed to the stopped executor.
        cameraController.unbind()
        cameraController.clearImageAnalysisAnalyzer()
        cameraExecutor.shutdown()
    }

    companion object {
        /**
         * With frames about 100 ms apart, an outline that stands still for 8 frames is taken after
         * about a second.
         */
        private const val STABLE_FRAMES_TO_CAPTURE = 8

        /**
         * A corner that moves less than this share of the frame's longer side counts as still.
         */
        private const val STABLE_CORNER_SHIFT = 0.02

        /**
         * The page must cover at least this share of the image.
         */
        private const val MIN_PAGE_AREA = 0.15

        /**
         * The largest convex four-cornered outline in an RGBA image (grey, blur, Canny edges,
         * contours, polygon approximation), with its corners in the order top-left, top-right,
         * bottom-right, bottom-left; null when there is none.
         */
        fun findDocumentPolygon(rgba: Mat): Polygon? {
            val gray = Mat()
            Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY)
            Imgproc.GaussianBlur(gray, gray, Size(5.0, 5.0), 0.0)
            val edges = Mat()
            Imgproc.Canny(gray, edges, 75.0, 200.0)
            // Closes small gaps in the page's edges
            Imgproc.dilate(edges, edges, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(3.0, 3.0)))
            val contours = mutableListOf<MatOfPoint>()
            val hierarchy = Mat()
            Imgproc.findContours(edges, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE)
            gray.release()
            edges.release()
            hierarchy.release()

            val minArea = rgba.rows() * rgba.cols() * MIN_PAGE_AREA
            val corners = contours
                .map { it to Imgproc.contourArea(it) }
                .filter { it.second >= minArea }
                .sortedByDescending { it.second }
                .firstNotNullOfOrNull { approximateQuadrilateral(it.first) }
            contours.forEach { it.release() }
            return corners?.let { Polygon().apply { points = sortCorners(it) } }
        }

        private fun approximateQuadrilateral(contour: MatOfPoint): Array<Point>? {
            val curve = MatOfPoint2f(*contour.toArray())
            val approx = MatOfPoint2f()
            Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true)
            val points = approx.toArray()
            curve.release()
            approx.release()
            return points.takeIf { it.size == 4 && Imgproc.isContourConvex(MatOfPoint(*it)) }
        }

        /**
         * Orders the corners clockwise around their centre (the image's y axis points down),
         * starting with the one nearest the image's top-left corner.
         */
        private fun sortCorners(points: Array<Point>): Array<Point> {
            val centerX = points.sumOf { it.x } / points.size
            val centerY = points.sumOf { it.y } / points.size
            val clockwise = points.sortedBy { atan2(it.y - centerY, it.x - centerX) }
            val first = clockwise.indexOf(clockwise.minByOrNull { it.x + it.y })
            return Array(clockwise.size) { clockwise[(first + it) % clockwise.size] }
        }
    }
}

/*
 * Converts a three-plane YUV_420_888 camera frame into an RGBA Mat, and returns an empty Mat for
 * any other frame. A chroma pixel stride of 2 takes a two-plane path over Mats built on the plane
 * buffers. Any other stride packs the Y, U and V rows into one planar array, which is then
 * converted as I420. Both paths follow the row strides, so padded rows don't shift pixels.
 */
package com.ralletia.android.printer.arch.extensions

import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import java.nio.ByteBuffer

fun ImageProxy.yuvToRgba(): Mat {
    val rgbaMat = Mat()
    if (format == ImageFormat.YUV_420_888 && planes.size == 3) {
        if (planes[1].pixelStride == 2) {
            val yBuffer: ByteBuffer = planes[0].buffer
            val uBuffer: ByteBuffer = planes[1].buffer
            val vBuffer: ByteBuffer = planes[2].buffer

            // The row stride is passed as the Mat step, so padding bytes at the end of each row
            // are skipped.
            val yMat = Mat(height, width, CvType.CV_8UC1, yBuffer, planes[0].rowStride.toLong())
            // Each two-channel element holds one U/V pair, so width/2 elements span a full
            // interleaved row.
            val uMat = Mat(height / 2, width / 2, CvType.CV_8UC2, uBuffer, planes[1].rowStride.toLong())
            val vMat = Mat(height / 2, width / 2, CvType.CV_8UC2, vBuffer, planes[2].rowStride.toLong())
            // Interleaved chroma: U first in memory means NV12, otherwise NV21
            if (vMat.dataAddr() - uMat.dataAddr() > 0L) {
                Imgproc.cvtColorTwoPlane(yMat, uMat, rgbaMat, Imgproc.COLOR_YUV2RGBA_NV12)
            } else {
                Imgproc.cvtColorTwoPlane(yMat, vMat, rgbaMat, Imgproc.COLOR_YUV2RGBA_NV21)
            }
        } else {
            // Sized for a full Y plane plus two quarter-size chroma planes: 640x480 gives 307200 +
            // 153600 = 460800 bytes.
            val nv21 = ByteArray(width * height + height / 2 * width)
            // Use the buffer to get the data
            val yplane: ByteBuffer = planes[0].buffer
            val uplane: ByteBuffer = planes[1].buffer
            val vplane: ByteBuffer = planes[2].buffer

            // Y rows are copied one by one, skipping any row padding
            for (row in 0 until height) {
                yplane.position(row * planes[0].rowStride)
                yplane.get(nv21, row * width, width)
            }

            val rowStride: Int = planes[1].rowStride
            // These are the bytes past the width/2 chroma samples in each row; a row stride of 384
            // at width 640 leaves 64.
            val padding = rowStride - width / 2
            var pos = width * height

            if (padding == 0) {
                uplane.get(nv21, pos, width * height / 4)
                pos += width * height / 4
                vplane.get(nv21, pos, width * height / 4)
            } else {
                // Copy chroma rows one by one, skipping the row padding
                for (row in 0 until height / 2) {
                    uplane.get(nv21, pos, width / 2)
                    pos += width / 2
                    // No skip follows the final row, so the position never moves past the end of
                    // the chroma data.
                    if (row < height / 2 - 1) {
                        uplane.position(uplane.position() + padding)
                    }
                }
                for (row in 0 until height / 2) {
                    vplane.get(nv21, pos, width / 2)
                    pos += width / 2
                    if (row < height / 2 - 1) {
                        vplane.position(vplane.position() + padding)
                    }
                }
            }

            val cameraMat: Mat = Mat(height + height / 2, width, CvType.CV_8UC1)
            cameraMat.put(0, 0, nv21)
            Imgproc.cvtColor(cameraMat, rgbaMat, Imgproc.COLOR_YUV2RGBA_I420)
        }
    }

    return rgbaMat
}

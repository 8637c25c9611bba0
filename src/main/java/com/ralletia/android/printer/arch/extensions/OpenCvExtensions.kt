/*
 * Scales a polygon's points by a factor into a new polygon, and copies a Mat into an ARGB_8888
 * bitmap of the same size.
 */
package com.ralletia.android.printer.arch.extensions

import android.graphics.Bitmap
import org.opencv.core.Point
import fg.Polygon
import org.opencv.android.Utils
import org.opencv.core.Mat

fun Polygon.scaleRectangle(factor: Double): Polygon {
    val corners = listOf(*this.points)
    // A factor of 0.5 maps (200, 100) to (100, 50), and the source polygon keeps its points.
    val scaledList = corners.map { point -> Point(point.x * factor, point.y * factor) }
    return Polygon().apply {
        points = scaledList.toTypedArray()
    }
}

fun Mat.toBitmap(): Bitmap {
    val bitmap =
        Bitmap.createBitmap(this.cols(), this.rows(), Bitmap.Config.ARGB_8888)
    Utils.matToBitmap(this, bitmap)
    return bitmap
}

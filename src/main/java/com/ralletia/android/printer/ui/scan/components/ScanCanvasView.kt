package com.ralletia.android.printer.ui.scan.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralletia.android.printer.R
import fg.Polygon
import kotlin.math.max

/**
 * Draws the page outline found in the camera frames over the preview, which fills the view with
 * the frame scaled and centred.
 */
class ScanCanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val shape = Path()

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.zdc_white_transparent)
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorBlue)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.zdc_polygon_line_stroke_width)
    }

    /**
     * Shows polygon, given in the pixels of a frameWidth x frameHeight frame. For example, a 640x480
     * frame in a 1080x1920 view is scaled by 4 and moved 740 px left, so the frame's centre stays
     * at the view's centre.
     */
    fun showShape(frameWidth: Int, frameHeight: Int, polygon: Polygon) {
        val scale = max(width / frameWidth.toFloat(), height / frameHeight.toFloat())
        val left = (width - frameWidth * scale) / 2
        val top = (height - frameHeight * scale) / 2
        shape.reset()
        polygon.points.forEachIndexed { index, point ->
            val x = (point.x * scale + left).toFloat()
            val y = (point.y * scale + top).toFloat()
            if (index == 0) shape.moveTo(x, y) else shape.lineTo(x, y)
        }
        shape.close()
        invalidate()
    }

    fun clearShape() {
        shape.reset()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(shape, fillPaint)
        canvas.drawPath(shape, strokePaint)
    }
}

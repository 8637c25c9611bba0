package com.ralletia.android.printer.ui.scan.components.polygon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralletia.android.printer.R
import kotlin.math.hypot

/**
 * The four corners of the crop, in this view's pixels and in the order top-left, top-right,
 * bottom-right, bottom-left, joined by lines. Each corner can be dragged within the bounds of the
 * image below.
 */
class PolygonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val corners = Array(CORNER_COUNT) { PointF() }

    private val bounds = RectF()

    /**
     * Index of the corner being dragged, or -1.
     */
    private var draggedCorner = -1

    private val cornerRadius = resources.getDimension(R.dimen.zdc_polygon_dimens) / 2

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorBlue)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.zdc_polygon_line_stroke_width)
    }

    private val cornerFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.zdc_white_transparent)
        style = Paint.Style.FILL
    }

    /**
     * The area the corners may be dragged in: the image's place in this view.
     */
    fun setBounds(rect: RectF) {
        bounds.set(rect)
    }

    fun setPoints(points: List<PointF>) {
        points.take(CORNER_COUNT).forEachIndexed { index, point -> corners[index].set(point) }
        invalidate()
    }

    fun getPoints(): List<PointF> = corners.map { PointF(it.x, it.y) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        corners.forEachIndexed { index, corner ->
            val next = corners[(index + 1) % CORNER_COUNT]
            canvas.drawLine(corner.x, corner.y, next.x, next.y, linePaint)
        }
        corners.forEach {
            canvas.drawCircle(it.x, it.y, cornerRadius, cornerFillPaint)
            canvas.drawCircle(it.x, it.y, cornerRadius, linePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearest corner within twice its radius is picked up; a touch elsewhere is
                // left to the views below.
                val nearest = corners.indices.minByOrNull {
                    hypot(corners[it].x - event.x, corners[it].y - event.y)
                } ?: return false
                val distance = hypot(corners[nearest].x - event.x, corners[nearest].y - event.y)
                draggedCorner = if (distance <= cornerRadius * 2) nearest else -1
                return draggedCorner >= 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (draggedCorner < 0) return false
                corners[draggedCorner].set(
                    event.x.coerceIn(bounds.left, bounds.right),
                    event.y.coerceIn(bounds.top, bounds.bottom)
                )
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasDragging = draggedCorner >= 0
                draggedCorner = -1
                return wasDragging
            }
        }
        return false
    }

    companion object {
        private const val CORNER_COUNT = 4
    }
}

/*
 * Styles TextView text with a gold-toned gradient shader or an underline by changing the view's
 * paint.
 */
package com.ralletia.android.printer.arch.extensions

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.widget.TextView
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

fun TextView.setGradientText() {
    val canvasWidth: Float = this.textSize
    val canvasHeight: Float = this.textSize
    val angle: Double = -90.0
    val angleInRadians: Double = angle * PI / 180.0
    val sx = 0;
    val sy = 0;
    // With an angle of -90°, sin gives -1 and cos about 0, so the gradient runs horizontally from
    // x 0 to x -textSize; MIRROR repeats it back and forth across the text.
    val dx: Float = (canvasWidth * sin(angleInRadians)).toFloat()
    val dy: Float = (canvasHeight * cos(angleInRadians)).toFloat()
    this.paint.shader = LinearGradient(
        sx.toFloat(),
        sy.toFloat(),
        dx,
        dy,
        intArrayOf(
            Color.parseColor("#ECC440"),
            Color.parseColor("#FFFA8A"),
            Color.parseColor("#DDAC17"),
            Color.parseColor("#FFFF95")
        ),
        null,
        Shader.TileMode.MIRROR
    )
}

fun TextView.underline() {
    // OR adds the underline flag while keeping the other paint flags.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/*
 * Produces a softened, whitened copy of a bitmap for Glide. transform takes a half-size ARGB_8888
 * bitmap from the pool, and blurBitmap draws the source into it scaled to fit. blurBitmap then
 * lays a translucent white wash over it. blur applies a RenderScript Gaussian blur in place, and
 * if RenderScript throws RSRuntimeException, the tinted but unblurred bitmap is returned instead.
 */
package com.ralletia.android.printer.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Scale applied to each side, so a 0.5 factor keeps a quarter of the pixels; it sizes the target
 * in transform and scales the canvas in blurBitmap.
 */
private const val DEFAULT_DOWN_SAMPLING = 0.5F

class BlurTransformation(
    private val context: Context,
) : BitmapTransformation() {

    /**
     * outWidth and outHeight are not used; the size comes only from the source, so 800x600 yields
     * 400x300, and toInt truncates 801 to 400.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val width = (toTransform.width * DEFAULT_DOWN_SAMPLING).toInt()
        val height = (toTransform.height * DEFAULT_DOWN_SAMPLING).toInt()

        val mutableBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Alpha 90 of 255 gives roughly a 35% white overlay on the image.
        val result = BitmapResource.obtain(blurBitmap(context, toTransform, mutableBitmap, Color.argb(90, 255, 255, 255)), pool)

        return result?.get()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is constant, so every instance shares the same disk cache entries.
        messageDigest.update("blur transformation".toByteArray())
    }

    private fun blur(context: Context, bitmap: Bitmap): Bitmap {
        var rs: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var script: ScriptIntrinsicBlur? = null

        try {
            val renderScript = RenderScript.create(context)
            rs = renderScript
            renderScript.setMessageHandler(RenderScript.RSMessageHandler())
            input = Allocation.createFromBitmap(
                renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            // Reusing input's type gives output the same size and element as the bitmap.
            output = Allocation.createTyped(renderScript, input?.type)
            // U8_4 matches the four bytes per pixel of ARGB_8888.
            script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            if (script != null) {
                script.setInput(input)
                // 25 is the largest radius ScriptIntrinsicBlur accepts.
                script.setRadius(25.0f)
                script.forEach(output)
            }
            // The result is copied back into the bitmap that was passed in, so the caller's bitmap
            // itself is returned.
            output?.copyTo(bitmap)
            return bitmap
        } finally {
            rs?.destroy()
            input?.destroy()
            output?.destroy()
            script?.destroy()
        }
    }

    // Draws the preview down-scaled into mutableBitmap, tints it with color and blurs it in place.
    @Synchronized
    fun blurBitmap(context: Context, preview: Bitmap?, mutableBitmap: Bitmap, color: Int): Bitmap? {
        if (preview == null) {
            return mutableBitmap
        }
        val canvas = Canvas(mutableBitmap)
        // With this scale, drawing the full source at (0,0) fills the half-size target exactly.
        canvas.scale(DEFAULT_DOWN_SAMPLING, DEFAULT_DOWN_SAMPLING)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(preview, 0f, 0f, paint)
        // drawColor blends over the drawn image, so the white stays translucent.
        canvas.drawColor(color)

        var blurBitmap = mutableBitmap
        try {
            blurBitmap = blur(context, mutableBitmap)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
        }
        return blurBitmap
    }
}

/*
 * Shows a photo inside a frame layout chosen by an integer extra and prints the framed view. The
 * image comes from a Uri extra loaded with Glide. initViews sets padding and description
 * visibility per frame type. The print button renders viewPrint to a bitmap through loadBitmap and
 * hands it to PrintUtils.
 */
package com.ralletia.android.printer.ui.print.photos.frame

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivityFrameDetailBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.utils.PrintUtils
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrameDetailActivity: Hilt_FrameDetailActivity(R.layout.activity_frame_detail) {
    companion object {
        const val EXTRAS_TYPE_FRAME = "type_frame"
    }

    /**
     * Callers pass a type by its ordinal, so reordering these constants changes which layout an
     * existing int selects.
     */
    enum class FrameType {
        TYPE_1,
        TYPE_2,
        TYPE_3,
        TYPE_4
    }

    private val binding by viewBinding(ActivityFrameDetailBinding::inflate)

    override fun afterViewCreated() {
        initViews()
        val uri = intent.getParcelableExtra<Uri>("uri_return")
        if (uri != null) {
            Glide.with(this).load(uri).into(binding.imgResult)
        }
        binding.tvCancel.onClickWithAvoidRapidAction {
            finish()
        }
        binding.btnPrint.onClickWithAvoidRapidAction {
            val view = binding.viewPrint
            // Captures the view at its current laid-out size, so the padding set in initViews is
            // part of the printed image.
            val bitmap = loadBitmap(view, view.width, view.height)
            PrintUtils.doPhotoPrint(this, bitmap) {
            }
        }
    }

    private fun initViews() {
        BannerAds.addBannerAds(this, binding.viewAds)

        val margin5 = resources.getDimension(R.dimen.margin_5).toInt()
        val margin20 = resources.getDimension(R.dimen.margin_20).toInt()
        // A missing extra falls back to TYPE_1. A value outside the four ordinals matches no
        // branch and keeps the layout's own padding and description visibility.
        val typeFrame = intent.getIntExtra(EXTRAS_TYPE_FRAME, FrameType.TYPE_1.ordinal)
        when(typeFrame){
            FrameType.TYPE_1.ordinal -> {
                binding.viewPrint.setPadding(margin5, margin5, margin5, margin5)
                binding.edtDescription.visibility = View.GONE
            }
            FrameType.TYPE_2.ordinal,
            FrameType.TYPE_3.ordinal -> {
                binding.viewPrint.setPadding(margin20, margin20, margin20, margin20)
                binding.edtDescription.visibility = View.GONE
            }
            // Only TYPE_4 leaves the description field visible.
            FrameType.TYPE_4.ordinal -> binding.viewPrint.setPadding(margin20, margin20, margin20, margin20)
        }
    }

    private fun loadBitmap(view: View, width: Int, height: Int): Bitmap {
        // ARGB_8888 uses four bytes per pixel, so an 800 x 1000 view needs 3,200,000 bytes. A zero
        // width or height makes createBitmap throw.
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(image)
        view.draw(c)
        return image
    }
}

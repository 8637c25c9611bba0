/*
 * Shows the photos passed in the arguments as a grid inside viewScroll and prints that grid as a
 * PDF. The grid uses the row and column counts of a LayoutItem, and the URIs fill it left to
 * right, top to bottom. The print action is passed as a callback to observer.requestPurchased.
 * That callback snapshots viewScroll into a bitmap and hands it to createPdf. createPdf writes a
 * one-page padded PDF on a background coroutine, then returns to the main thread to call
 * PrintUtils.printPdfFile. newInstance stores the arguments that initViews reads back.
 */
package com.ralletia.android.printer.ui.print.photos.multi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.heightScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.arch.extensions.widthScreen
import com.ralletia.android.printer.data.models.LayoutItem
import com.ralletia.android.printer.databinding.FragmentMultiPhotoResultBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.utils.FilePathUtils
import com.ralletia.android.printer.utils.PrintUtils
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

@AndroidEntryPoint
class MultiPhotoResultFragment : Hilt_MultiPhotoResultFragment(R.layout.fragment_multi_photo_result) {

    private val binding by viewBinding(FragmentMultiPhotoResultBinding::bind)

    /**
     * Replaced in initViews by the list from the arguments, and indexed in order across all grid
     * cells.
     */
    private var uris = ArrayList<Uri>()

    /**
     * The bitmap takes the view's current laid-out size, so the view must already be measured with
     * a non-zero width and height, or createBitmap throws.
     */
    fun loadBitmap(v: View): Bitmap? {
        val returnedBitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        v.draw(canvas)
        return returnedBitmap
    }

    /**
     * The page is the bitmap plus padding on every side; a 1000x1500 bitmap with 40px padding
     * gives a 1080x1580 page.
     */
    fun createPdf(bitmap: Bitmap) {
        // Only the application context is captured for use off the main thread.
        val appContext = requireContext().applicationContext
        // This scope is not tied to the fragment's lifecycle, so the fragment may be detached by
        // the time the file is written.
        CoroutineScope(Dispatchers.Default).launch {
            val document = PdfDocument()
            val padding = appContext.resources.getDimension(R.dimen.margin_20)
            val pageInfo = PdfDocument.PageInfo.Builder(
                (bitmap.width + padding * 2).toInt(), (bitmap.height + padding * 2).toInt(), 1
            ).create()
            val page = document.startPage(pageInfo)
            val canvas = page.canvas
            val paint = Paint()
            paint.color = Color.WHITE
            // The page is filled white first, so the padding around the bitmap prints as white.
            canvas.drawPaint(paint)
            paint.color = Color.BLUE
            canvas.drawBitmap(bitmap, padding, padding, null)
            document.finishPage(page)

            val path = FilePathUtils.getOutputDirectory(appContext)
            // The timestamp gives each print its own file, and the delete below only matters on a
            // name collision.
            val fileName = "page" + System.currentTimeMillis() + ".pdf"
            val filePDF = File(path, fileName)
            if (filePDF.exists()) {
                filePDF.delete()
            }
            filePDF.createNewFile()
            try {
                FileOutputStream(filePDF).use { fileOutputStream ->
                    document.writeTo(fileOutputStream)
                }
            } catch (e: IOException) {
                // If writing fails, the document is closed and nothing is sent to print.
                document.close()
                return@launch
            }
            document.close()
            withContext(Dispatchers.Main) {
                // requireContext would throw once the fragment is detached, hence the isAdded
                // guard.
                if (isAdded) {
                    PrintUtils.printPdfFile(requireContext(), filePDF.absolutePath) {}
                }
            }
        }
    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction { activity?.onBackPressed() }
        binding.tvPrint.onClickWithAvoidRapidAction {
            observer.requestPurchased(
                requireContext(), it.id.toString()
            ) {
                // Renders the whole content of viewScroll, which is the grid built in initViews.
                loadBitmap(binding.viewScroll)?.let { createPdf(it) }
            }
        }
    }

    private fun initViews() {
        // With no URIs in the arguments the list is empty and every cell is skipped.
        uris = arguments?.getParcelableArrayList(ARG_URIS) ?: ArrayList()
        // If there is no layout item, no grid is built at all.
        arguments?.getParcelable<LayoutItem>("layout_item")?.let { item ->
            val margin = resources.getDimension(R.dimen.margin_20).toInt()
            val widthScreen = requireContext().widthScreen
            val heightScreen = requireContext().heightScreen
            // Integer math: on a 1080x2400 screen each image cell is 720 wide and 1200 tall.
            val imageWidth = widthScreen / 3 * 2
            val imageHeight = (heightScreen / 2)
            // Starts at -1 and is pre-incremented, so the first cell uses URI 0 and numbering
            // continues across rows.
            var index = -1
            repeat(item.row) { row ->
                val cellLinerLayout = LinearLayout(requireContext())
                val cellLinerLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, imageHeight
                )
                cellLinerLayoutParams.gravity = Gravity.CENTER
                cellLinerLayoutParams.topMargin = margin
                // Only the last row gets a bottom margin, so the grid has a margin below it as
                // well as between rows.
                if (row == item.row - 1) {
                    cellLinerLayoutParams.bottomMargin = margin
                }
                cellLinerLayout.layoutParams = cellLinerLayoutParams
                cellLinerLayout.orientation = LinearLayout.HORIZONTAL

                repeat(item.column) { col ->
                    ++index
                    // Cells past the number of URIs are left out, so the last rows may hold fewer
                    // images.
                    if (index < uris.size) {
                        val bitmap = MediaStore.Images.Media.getBitmap(
                            requireContext().contentResolver, uris[index]
                        )
                        val imageView = ImageView(requireContext())
                        val cellParams = LinearLayout.LayoutParams(imageWidth, imageHeight)
                        cellParams.marginStart = margin
                        // The end margin on the last column mirrors the start margin on every
                        // cell.
                        if (col == item.column - 1) {
                            cellParams.marginEnd = margin
                        }
                        imageView.layoutParams = cellParams
                        // Caps the longer side at the larger cell dimension before handing the
                        // bitmap to Glide.
                        val newBitmap = resizeBitmap(bitmap, max(imageWidth, imageHeight))
                        Glide.with(requireContext()).load(newBitmap).into(imageView)
                        cellLinerLayout.addView(imageView)
                    }
                }
                binding.viewScroll.addView(cellLinerLayout)
            }
        }
    }

    /**
     * Keeps the aspect ratio and scales the longer side down to imageSize; 3000x4000 with size
     * 1200 gives ratio 0.75 and 900x1200. Bitmaps that already fit are returned unchanged, as is
     * the original if scaling throws.
     */
    private fun resizeBitmap(
        bitmap: Bitmap,
        imageSize: Int
    ): Bitmap {
        return try {
            if (bitmap.height >= bitmap.width) {
                if (bitmap.height <= imageSize) {
                    return bitmap
                }
                val scaleRatio = bitmap.width.toDouble() / bitmap.height.toDouble()
                return Bitmap.createScaledBitmap(
                    bitmap, (imageSize * scaleRatio).toInt(), imageSize, false
                )
            } else {
                if (bitmap.width <= imageSize) {
                    return bitmap
                }
                val scaleRatio = bitmap.height.toDouble() / bitmap.width.toDouble()
                return Bitmap.createScaledBitmap(
                    bitmap, imageSize, (imageSize * scaleRatio).toInt(), false
                )
            }
        } catch (e: Exception) {
            bitmap
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before the grid is built, and the banner is added last.
        initListener()
        initViews()
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
    }

    override fun getViewModel(): BaseViewModel?
        = null

    companion object {
        private const val ARG_URIS = "uris"
        /**
         * A null segmentItem is stored as is, and initViews then builds no grid.
         */
        fun newInstance(
            uris: ArrayList<Uri>,
            segmentItem: LayoutItem?
        ): MultiPhotoResultFragment {
            return MultiPhotoResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_URIS, uris)
                    putParcelable("layout_item", segmentItem)
                }
            }
        }
    }
}

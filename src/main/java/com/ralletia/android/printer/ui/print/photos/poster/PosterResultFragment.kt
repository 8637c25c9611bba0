/*
 * Splits a chosen image into a 2x2 poster, previews the four quarters and, after a purchase check,
 * prints them as a four-page PDF. The image Uri comes in through the arguments set by newInstance.
 * initViews decodes and doubles the image, cuts it into quarters, sizes the four previews and
 * wires the print button. When the purchase succeeds, createPdf builds one page per quarter with
 * insertNewPdfPage on the IO dispatcher, writes the file, then hides the progress dialog on the
 * main thread and hands the file path to PrintUtils.
 */
package com.ralletia.android.printer.ui.print.photos.poster

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.FragmentPosterResultBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.billing.BillingLifecycleObserver
import com.ralletia.android.printer.utils.FilePathUtils
import com.ralletia.android.printer.utils.PrintUtils
import com.bumptech.glide.Glide
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PosterResultFragment : Hilt_PosterResultFragment(R.layout.fragment_poster_result) {

    private val binding: FragmentPosterResultBinding by viewBinding(FragmentPosterResultBinding::bind)

    /**
     * No view model is used; the screen's state lives only in its views and in the bitmaps
     * captured by the print click handler.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    companion object {
        private const val ARG_URI_RESULT = "uri"

        /**
         * The Uri is stored under ARG_URI_RESULT, the same key initViews reads; without it the
         * previews stay empty and the print button is never wired.
         */
        fun newInstance(uri: Uri) = PosterResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_URI_RESULT, uri)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
    }

    private fun initViews() {
        arguments?.apply {
            getParcelable<Uri>(ARG_URI_RESULT)?.let {
                val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
                // A null decode returns before any preview or click handler is set up.
                if (bitmap == null) return

                // Doubling makes both dimensions even, so the halves below tile the image exactly;
                // for example, 1000x801 becomes 2000x1602 and each quarter is 1000x801.
                val bitmapResize = Bitmap.createScaledBitmap(
                    bitmap,
                    bitmap.width * 2,
                    bitmap.height * 2,
                    false
                )

                val widthResize = bitmapResize.width
                val heightResize = bitmapResize.height


                // Each preview tile keeps the aspect ratio of one quarter, limited to half the screen
                // width, so the four views together show the whole doubled image as a 2x2 grid.
                val previewWidth = minOf(widthResize / 2, resources.displayMetrics.widthPixels / 2)
                // Example: for 2000x1600 on a 1080-pixel-wide screen, previewWidth = min(1000,
                // 540) = 540 and previewHeight = 1600*540/2000 = 432. The multiplication is done
                // in Long so it cannot overflow Int before the division.
                val previewHeight = (heightResize.toLong() * previewWidth / widthResize).toInt()
                binding.imgPoster1.layoutParams.width = previewWidth
                binding.imgPoster1.layoutParams.height = previewHeight
                binding.imgPoster2.layoutParams.width = previewWidth
                binding.imgPoster2.layoutParams.height = previewHeight
                binding.imgPoster3.layoutParams.width = previewWidth
                binding.imgPoster3.layoutParams.height = previewHeight
                binding.imgPoster4.layoutParams.width = previewWidth
                binding.imgPoster4.layoutParams.height = previewHeight

                // The quarters run top-left, top-right, bottom-left, bottom-right, and createPdf
                // keeps this order for pages 0 to 3.
                val bitmap1 = Bitmap.createBitmap(bitmapResize, 0, 0, widthResize / 2, heightResize / 2)
                loadImageFromBitmap(bitmap1, binding.imgPoster1)

                val bitmap2 = Bitmap.createBitmap(bitmapResize, widthResize / 2, 0, widthResize / 2, heightResize / 2)
                loadImageFromBitmap(bitmap2, binding.imgPoster2)

                val bitmap3 = Bitmap.createBitmap(bitmapResize, 0, heightResize / 2, widthResize / 2, heightResize / 2)
                loadImageFromBitmap(bitmap3, binding.imgPoster3)

                val bitmap4 = Bitmap.createBitmap(bitmapResize, widthResize / 2, heightResize / 2, widthResize / 2, heightResize / 2)
                loadImageFromBitmap(bitmap4, binding.imgPoster4)

                binding.tvPrint.onClickWithAvoidRapidAction {
                    // The clicked view's id is passed as a string, and the four quarters are
                    // captured here, so the PDF is built only in the onPurchased callback.
                    observer.requestPurchased(
                        requireContext(),
                        it.id.toString(),
                        onPurchased = {
                            createPdf(bitmap1, bitmap2, bitmap3, bitmap4)
                        })
                }
            }

        }
    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction {
            activity?.onBackPressed()
        }
    }

    private fun loadImageFromBitmap(bp: Bitmap, imageView: ImageView) {
        Glide.with(requireContext())
            .load(bp) // or URI/path
            .into(imageView); //imageview to set thumbnail to
    }

    private fun createPdf(
        bp1: Bitmap, bp2: Bitmap,
        bp3: Bitmap, bp4: Bitmap
    ) {
        handleProgressDialogStatus(true)
        val context = requireContext()
        // The context is taken before the launch so the background work does not call
        // requireContext. The view lifecycle scope cancels the work when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // create the document
            val document: PdfDocument = PdfDocument()

            // one page per poster part
            insertNewPdfPage(bp1, 0, document)

            insertNewPdfPage(bp2, 1, document)

            insertNewPdfPage(bp3, 2, document)

            insertNewPdfPage(bp4, 3, document)



            val outputDirectory = FilePathUtils.getOutputDirectory(context)
            // The file name includes the current time, so each print gets a new file in the output
            // directory.
            val file = File(outputDirectory, "page" + System.currentTimeMillis() + ".pdf")

            // check if file exist
            if (file.exists()) file.delete()


            file.createNewFile()

            // write the document to the .pdf file
            try {
                // use closes the stream even if writeTo throws.
                FileOutputStream(file).use { fOut ->
                    document.writeTo(fOut)
                }
            } catch (io: IOException) {
                // On a write failure the document is closed and the dialog hidden, but nothing is
                // printed.
                document.close()
                withContext(Dispatchers.Main) {
                    handleProgressDialogStatus(false)
                }
                return@launch
            }

            // closing the document
            document.close()
            // View and print calls must run on the main thread, so the code switches back before
            // hiding the dialog and printing.
            withContext(Dispatchers.Main) {
                handleProgressDialogStatus(false)
                PrintUtils.printPdfFile(requireContext(), file.absolutePath) {}
            }
        }
    }

    private fun insertNewPdfPage(bitmap: Bitmap, pageNumber: Int, document: PdfDocument) {
        val margin = resources.getDimensionPixelSize(R.dimen.margin_20)
        // Each page is the bitmap plus a margin on every side; for example, a 1000x800 quarter
        // with a 40-pixel margin gives a 1080x880 page.
        val pageInfo =
            PdfDocument.PageInfo.Builder(
                bitmap.width + margin * 2,
                bitmap.height.toInt() + margin * 2,
                pageNumber
            ).create()

        // start a page
        val page = document.startPage(pageInfo)

        // set bitmap image to canvas
        val canvas = page.canvas

        val paint = Paint()
        paint.color = Color.WHITE
        // Filling the whole page white first gives the margin around the bitmap a white
        // background.
        canvas.drawPaint(paint);
        paint.color = Color.BLUE;
        canvas.drawBitmap(bitmap, margin.toFloat(), margin.toFloat(), null);
        // finish the page
        document.finishPage(page)
    }

}

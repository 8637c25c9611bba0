/*
 * Turns a scanner result into a PDF and hands it back to the caller. onSuccess copies each file of
 * the result with createRealFile, and saveImageFile picks the image that matches the chosen
 * filter. In batch mode each image becomes one page of the shared documentBatch, and
 * createBatchPdfFile later writes that document and opens a preview. Otherwise the image is either
 * added as a new last page of the PDF named by the PDF_PATH extra, or written as a one-page PDF,
 * and the path is set as the activity result. PDF work runs in defaultScope off the main thread,
 * UI calls switch back to the main thread, and onDestroy cancels the scope.
 */
package com.ralletia.android.printer.ui.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.widget.Toast
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.createRealFile
import com.ralletia.android.printer.data.models.DocumentScannerErrorModel
import com.ralletia.android.printer.data.models.ScannerResult
import com.ralletia.android.printer.databinding.ActivityDocumentScanBinding
import com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenFragment
import com.ralletia.android.printer.ui.scan.detail.DocumentPreviewFragment
import com.ralletia.android.printer.ui.scan.filter.FilterType
import com.ralletia.android.printer.ui.scan.imageprocessing.ImageProcessingFragment
import com.ralletia.android.printer.utils.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentScanActivity : Hilt_DocumentScanActivity() {
    private lateinit var binding: ActivityDocumentScanBinding
    /**
     * Path of the last PDF written or rewritten, which setIntentResult and the preview read once a
     * coroutine has set it.
     */
    private var pdfFile: File? = null
    /**
     * Set by saveImageFile and returned by setResultData when only an image is asked for.
     */
    private var imageUri: Uri? = null

    /**
     * Created on the first batch image and kept open so that later images add pages to the same
     * document until createBatchPdfFile writes and closes it.
     */
    private var documentBatch: PdfDocument? = null
    private val defaultJob = SupervisorJob()
    private val defaultScope = CoroutineScope(Dispatchers.Default + defaultJob)
    /**
     * The progress view is hidden and the exception is shown in a toast on the main thread.
     * Because the scope uses a SupervisorJob, one failed coroutine does not cancel the others.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        runOnUiThread {
            handleDisplayProgressView(false)
            Toast.makeText(this@DocumentScanActivity, throwable.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentScanBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        addFragmentContentLayoutInternal()
    }

    override fun onDestroy() {
        defaultJob.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Camera and preview screens finish the activity, and the processing screen finishes it
        // only when imageFromGallery is set; super.onBackPressed still runs in every case.
        when (supportFragmentManager.findFragmentById(R.id.zdcContent)) {
            is CameraScreenFragment, is DocumentPreviewFragment -> finish()
            is ImageProcessingFragment -> if (imageFromGallery != null) finish()
        }

        super.onBackPressed()
    }

    override fun onClose() {
        finish()
    }

    override fun onError(error: DocumentScannerErrorModel) {
        Toast.makeText(this, error.errorMessage.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(scannerResults: ScannerResult) {
        // A new result is built so that every file it holds is the copy made by createRealFile,
        // while the selected filter is kept unchanged.
        val newScannerResult = ScannerResult()
        scannerResults.originalImageFile?.let { file ->
            newScannerResult.originalImageFile = file.createRealFile(this)
        }
        scannerResults.croppedImageFile?.let { file ->
            newScannerResult.croppedImageFile = file.createRealFile(this)
        }
        scannerResults.transformedImageFile?.let { file ->
            newScannerResult.transformedImageFile = file.createRealFile(this)
        }
        newScannerResult.filterSelected = scannerResults.filterSelected

        saveImageFile(newScannerResult)
    }

    private fun createPdfPage(
        pdfDocument: PdfDocument?,
        bitmap: Bitmap?,
        page: Int,
        withMargin: Boolean = false,
    ) {
        // A null bitmap adds no page. With a margin, a 1000x1400 bitmap and a marginPx of 40 give
        // a 1080x1480 page with the bitmap drawn at (40, 40).
        bitmap?.let {
            val marginPx = resources.getDimensionPixelSize(R.dimen.margin_20)
            val width = if (withMargin) bitmap.width + 2 * marginPx else bitmap.width
            val height = if (withMargin) bitmap.height + 2 * marginPx else bitmap.height
            val pageInfo =
                PdfDocument.PageInfo.Builder(width, height, page).create()
            val pdfPage = pdfDocument?.startPage(pageInfo)

            val canvas = pdfPage?.canvas
            // The page is filled white first so that the margin around the bitmap is white.
            val paint = Paint()
            paint.color = Color.WHITE
            canvas?.drawPaint(paint)
            // The bitmap is only offset when the page has a margin around it
            val offset = if (withMargin) marginPx.toFloat() else 0f
            canvas?.drawBitmap(bitmap, offset, offset, null)
            pdfDocument?.finishPage(pdfPage)
        }
    }

    private fun createPdfPageWithBatch(
        scannerResult: ScannerResult,
        page: Int,
    ) {
        defaultScope.launch(exceptionHandler) {
            // filterSelected is compared with FilterType ordinals, and any value other than
            // ORIGINAL or CROPPED uses the transformed image.
            val imageFileUri = when (scannerResult.filterSelected) {
                FilterType.ORIGINAL.ordinal -> scannerResult.originalImageFile
                FilterType.CROPPED.ordinal -> scannerResult.croppedImageFile
                else -> scannerResult.transformedImageFile
            }
            val fileUri = Uri.fromFile(imageFileUri)
            val bitmap = getImageBitmapFromUri(fileUri)
            // If the image cannot be decoded, no page is added and the progress view is left as it
            // is.
            bitmap?.let {
                val marginPx = resources.getDimensionPixelSize(R.dimen.margin_20)
                // Batch pages always get the margin on every side, the same way createPdfPage lays
                // out a page when withMargin is true.
                val width = bitmap.width + 2 * marginPx
                val height = bitmap.height + 2 * marginPx
                val pageInfo =
                    PdfDocument.PageInfo.Builder(width, height, page).create()
                val pdfPage = documentBatch?.startPage(pageInfo)

                val canvas = pdfPage?.canvas
                val paint = Paint()
                paint.color = Color.WHITE
                canvas?.drawPaint(paint)
                canvas?.drawBitmap(it, marginPx.toFloat(), marginPx.toFloat(), null)
                documentBatch?.finishPage(pdfPage)
                // The content fragment is shown again on the main thread once the page is
                // finished, so another image can be scanned.
                withContext(Dispatchers.Main) {
                    addFragmentContentLayoutInternal()
                    handleDisplayProgressView(false)


                }
            }
        }
    }

    private fun createSinglePdf(bitmap: Bitmap) {
        defaultScope.launch(exceptionHandler) {
            val pdfDocument = PdfDocument()
            // The only page is numbered 1 and has a margin; savePdfFile closes the document before
            // the path is returned.
            createPdfPage(pdfDocument, bitmap, 1, true)
            savePdfFile(pdfDocument)
            setIntentResult(pdfFile?.absolutePath)
        }
    }

    private fun insertNewPage(
        pdfPath: String,
        bitmapNew: Bitmap,
    ) {
        defaultScope.launch(exceptionHandler) {
            val pdfDocument = PdfDocument()
            // The existing PDF cannot be added to in place, so each of its pages is drawn to a
            // bitmap and copied into a new document.
            pdfFile = File(pdfPath)
            val descriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_WRITE)
            val pdfRenderer = PdfRenderer(descriptor)
            val pageCount = pdfRenderer.pageCount

            // Copied pages keep their size and get no margin; with three existing pages they get
            // numbers 0, 1 and 2, and the new page gets 3.
            for (i in 0 until pageCount) {
                val page = pdfRenderer.openPage(i)
                val width = page.width
                val height = page.height
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                createPdfPage(pdfDocument, bitmap, i)
                page.close()
                // Each page bitmap is recycled right after it is copied, so that only one
                // full-page bitmap is held at a time.
                bitmap.recycle()
            }

            pdfRenderer.close()

            createPdfPage(pdfDocument, bitmapNew, pageCount, true)

            // The new document is written to a temporary file beside the original and then renamed
            // over it, so a failed write leaves the original PDF as it was.
            val tempFile = File("$pdfPath.tmp")
            try {
                FileOutputStream(tempFile).use { pdfDocument.writeTo(it) }
            } catch (e: IOException) {
                pdfDocument.close()
                tempFile.delete()
                throw e
            }
            pdfDocument.close()
            // If the rename fails, the temporary file is removed and the error goes to
            // exceptionHandler.
            if (!tempFile.renameTo(File(pdfPath))) {
                tempFile.delete()
                throw IOException("Could not replace $pdfPath")
            }

            withContext(Dispatchers.Main) {
                handleDisplayProgressView(false)
            }
            setIntentResult(pdfFile?.absolutePath)
        }
    }

    private fun saveImageFile(scannerResult: ScannerResult) {
        val imageFileUri = when (scannerResult.filterSelected) {
            FilterType.ORIGINAL.ordinal -> scannerResult.originalImageFile
            FilterType.CROPPED.ordinal -> scannerResult.croppedImageFile
            else -> scannerResult.transformedImageFile
        }

        // The chosen image is remembered before branching, since setResultData may return it in
        // place of a PDF.
        imageUri = Uri.fromFile(imageFileUri)
        if (isBatchMode) {
            if (documentBatch == null) {
                documentBatch = PdfDocument()
            }
            photosBatch.add(scannerResult)
            // The page number is the image's index in photosBatch, so the first batch page is 0.
            createPdfPageWithBatch(scannerResult, photosBatch.size - 1)
        } else {
            val fileUri = Uri.fromFile(imageFileUri)
            val bitmap = getImageBitmapFromUri(fileUri)
            bitmap?.let { bitmapNew ->
                val oldFilePath = intent.getStringExtra(PDF_PATH)
                if (oldFilePath != null) {
                    insertNewPage(oldFilePath, bitmapNew)
                } else {
                    createSinglePdf(bitmapNew)
                }
            }
        }
    }

    private fun savePdfFile(pdfDocument: PdfDocument) {
        // Files go to a folder named after the app in the public Documents directory, with a name
        // built from the current time in milliseconds.
        val internalDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        val pdfDir = File("$internalDir/${getString(R.string.app_name)}")
        pdfDir.mkdirs()
        val fileName = "page${System.currentTimeMillis()}.pdf"
        pdfFile = File(pdfDir, fileName)
        if (pdfFile?.exists() == true) {
            pdfFile?.delete()
        }
        pdfFile?.createNewFile()
        // The document is closed whether the write succeeds or throws, and an IOException is
        // passed on to the caller.
        try {
            FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
        } catch (e: IOException) {
            pdfDocument.close()
            throw e
        }
        pdfDocument.close()
        runOnUiThread { handleDisplayProgressView(false) }
    }

    private fun setIntentResult(pdfPath: String?) {
        setResultData(pdfPath)
        finish()
    }

    internal fun createBatchPdfFile() {
        // The progress view is shown before the background work starts and is hidden again on the
        // main thread once the file is written.
        handleDisplayProgressView(true)
        defaultScope.launch(exceptionHandler) {
            val internalDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            val pdfDir = File("$internalDir/${getString(R.string.app_name)}")
            pdfDir.mkdirs()
            val fileName = "page${System.currentTimeMillis()}.pdf"
            pdfFile = File(pdfDir, fileName)
            if (pdfFile?.exists() == true) {
                pdfFile?.delete()
            }
            pdfFile?.createNewFile()
            // documentBatch is closed after it is written, so it cannot take more pages after this
            // call.
            FileOutputStream(pdfFile).use { documentBatch?.writeTo(it) }
            documentBatch?.close()
            withContext(Dispatchers.Main) {
                handleDisplayProgressView(false)
                addFragment(
                    fragment = DocumentPreviewFragment.newInstance(pdfFile?.absolutePath),
                ) { fragmentTransaction ->
                    fragmentTransaction.animSlideInRightSlideOutRight()
                }
            }
        }
    }

    internal fun setResultData(pdfPath: String?) {
        val intent = Intent()
        // The result carries either the image Uri under "image_uri" or the PDF path under
        // PDF_PATH, never both.
        if (isReturnImageOnly) {
            intent.putExtra("image_uri", imageUri)
        } else {
            intent.putExtra(PDF_PATH, pdfPath)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    companion object {
        /**
         * Both keys hold the same value, so either name reads the same extra.
         */
        const val EXTRAS_PATH_PDF = "pdf_path"

        const val PDF_PATH = "pdf_path"
        private const val TAG = "DocumentScanActivity"
    }

    override fun getImageBitmapFromUri(imageUri: Uri?): Bitmap? {
        // Any exception, including a null Uri, shows a toast and gives null. A stream that fails
        // to open or an image that cannot be decoded also gives null, and callers then skip the
        // page.
        return try {
            contentResolver.openInputStream(imageUri!!)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            ToastUtils.showMessage(this, getString(R.string.media_not_found))
            null
        }
    }
}

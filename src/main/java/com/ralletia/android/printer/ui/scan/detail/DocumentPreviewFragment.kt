/*
 * Shows a scanned document as a PDF and lets the user close it, print or edit it, delete it, share
 * it, or add pages through the scanner. The PDF comes from a file path argument or from the
 * scanner activity's result. When an "edit_filter" fragment result reports success, the old file
 * is deleted and a new multi-page PDF is built on a background coroutine from the host's photo
 * batch, one page per photo, saved under the public Documents folder and reloaded. The viewer's
 * scroll handle records the selected page, which the edit action passes to the filter screen.
 */
package com.ralletia.android.printer.ui.scan.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.showStatusBar
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.ScannerResult
import com.ralletia.android.printer.databinding.FragmentDocumentPreviewBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.dialog.DialogHelper
import com.ralletia.android.printer.ui.scan.DocumentScanActivity
import com.ralletia.android.printer.ui.scan.InternalScanActivity
import com.ralletia.android.printer.ui.scan.filter.FilterPhotoFragment
import com.ralletia.android.printer.ui.scan.filter.FilterType
import com.ralletia.android.printer.utils.PermissionUtils
import com.ralletia.android.printer.utils.PrintUtils
import com.ralletia.android.printer.utils.ShareFileUtils
import com.ralletia.android.printer.utils.ToastUtils
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class DocumentPreviewFragment : Hilt_DocumentPreviewFragment(R.layout.fragment_document_preview) {

    private val binding by viewBinding(FragmentDocumentPreviewBinding::bind)
    private val documentViewModel: DocumentPreviewViewModel by viewModels()

    /**
     * Page count from the viewer's onRender callback, used in the "i of n" label.
     */
    private var totalPage = 0
    /**
     * File currently shown; it is replaced by each rebuild, scanner result or argument, and it is
     * the file printed, shared and deleted.
     */
    var pdfFile: File? = null
    /**
     * Built in createPdfMultiPage, written and closed in savePdfFile, and closed again in
     * onDestroyView.
     */
    private var document: PdfDocument? = null
    /**
     * Zero-based page index: setPageNum receives one-based numbers, so page 3 stores 2.
     */
    private var pageNumSelected = 0

    /**
     * The host's result is set to OK before the path is read, so it stays OK even when no
     * "pdf_path" extra comes back.
     */
    private val imageCaptureResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            requireActivity().setResult(Activity.RESULT_OK)
            val i = result.data?.getStringExtra("pdf_path") ?: return@registerForActivityResult
            pdfFile = File(i)
            showPdfFromFile(pdfFile)
        }

    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.CAMERA] == true) {
                takePicture.run()
                return@registerForActivityResult
            }
            ToastUtils.showMessage(requireContext(), getString(R.string.permission_has_been_granted))
        }
    /**
     * Turns scan mode off, then passes the current PDF path (null when there is none) under the
     * same "pdf_path" key that imageCaptureResult reads back.
     */
    private val takePicture: Runnable = Runnable {
        documentViewModel.saveScanMode(false)
        val intent = Intent(requireContext(), DocumentScanActivity::class.java)
        intent.putExtra("pdf_path", pdfFile?.absolutePath)
        imageCaptureResult.launch(intent)
    }

    /**
     * A SupervisorJob keeps one failed build from cancelling the scope; onDestroyView cancels only
     * its children.
     */
    private val defaultJob = SupervisorJob()
    private val defaultScope = CoroutineScope(Dispatchers.Default + defaultJob)
    /**
     * Any exception in a coroutine launched with this handler only hides the progress dialog, on
     * the main thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        CoroutineScope(Dispatchers.Main).launch { handleProgressDialogStatus(false) }
    }

    /**
     * All visual callbacks are no-ops; the handle exists only to receive page changes from the
     * viewer.
     */
    private val scrollHandle = object : ScrollHandle {
        override fun shown() = true
        override fun show() {}
        override fun hide() {}
        override fun hideDelayed() {}
        override fun setScroll(position: Float) {}
        override fun setupLayout(view: PDFView?) {}
        override fun destroyLayout() {}

        @SuppressLint("SetTextI18n")
        override fun setPageNum(i: Int) {
            pageNumSelected = i - 1
            binding.tvPage.text = "$i of $totalPage"
        }
    }

    private fun onRequestCameraClick() {
        requestPermissions.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        )
    }

    private fun savePdfFile() {
        // The target directory is Documents/<app name>, created together with any missing parents.
        val pdfDirPath = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString(),
            "/${getString(R.string.app_name)}",
        )
        pdfDirPath.mkdirs()
        // Names take the form page<millis>.pdf, so each save makes a new file rather than
        // overwriting the old one.
        val pdfFileName = "page" + System.currentTimeMillis() + ".pdf"
        pdfFile = File(pdfDirPath, pdfFileName)
        // An existing file is removed so that createNewFile starts from an empty file.
        if (pdfFile?.exists() == true) {
            pdfFile?.delete()
        }
        pdfFile?.createNewFile()
        // after creating a file name we will write our PDF file to that location; a failed write
        // goes to the exception handler.
        FileOutputStream(pdfFile).use { document?.writeTo(it) }
        // after storing our pdf to that location we are closing our PDF file.
        document?.close()

        // This runs on the Default dispatcher, so the viewer is reloaded on Main, and only while
        // the fragment's view still exists.
        CoroutineScope(Dispatchers.Main).launch {
            if (view != null) showPdfFromFile(pdfFile)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPdfFromFile(file: File?) {
        (activity as? DocumentScanActivity)?.setResultData(pdfFile?.absolutePath)
        handleProgressDialogStatus(false)
        file?.let {
            updateViews(file.lastModified())
            binding.pdfView.fromFile(file).apply {
                password(null)
                defaultPage(0)
                swipeHorizontal(false)
                enableSwipe(true)
                enableDoubletap(true)
                enableAnnotationRendering(true)
                scrollHandle(scrollHandle)
                // totalPage is set here, before the scroll handle's setPageNum uses it in the
                // label.
                onRender { nbPages, _, _ ->
                    totalPage = nbPages
                    binding.tvPage.text = "1 of $nbPages"
                }
                onPageError { page, t ->
                    Toast.makeText(requireContext(), "Error at page: $page", Toast.LENGTH_LONG).show()
                }
            }.load()
        }
    }

    private fun createPdfMultiPage() {
        handleProgressDialogStatus(true)
        // The unchecked cast requires an InternalScanActivity host; the batch is read on the main
        // thread before the coroutine starts.
        val photoResults = (activity as InternalScanActivity).photosBatch
        defaultScope.launch(exceptionHandler) {
            // A fresh document is made for every build. With an empty batch the coroutine returns
            // before savePdfFile, so nothing is written or reloaded.
            document = PdfDocument()
            if (photoResults.isEmpty()) return@launch
            photoResults.forEachIndexed { pageNumber, photoResult ->
                ensureActive()
                createPdfPage(photoResult, pageNumber)
            }
            savePdfFile()
        }
    }

    /**
     * Picks the image for the page by comparing filterSelected with FilterType ordinals; any other
     * value, including null, uses the transformed image.
     */
    private fun createPdfPage(photoResult: ScannerResult?, pageNumber: Int) {
        val photoFilter = photoResult?.filterSelected
        val file = when (photoFilter) {
            FilterType.ORIGINAL.ordinal -> photoResult?.originalImageFile
            FilterType.CROPPED.ordinal -> photoResult?.croppedImageFile
            else -> photoResult?.transformedImageFile
        }
        // An image that cannot be decoded adds no page, but later pages still take their batch
        // index as page number.
        val bitmap = getImageBitmapFromUri(Uri.fromFile(file)) ?: return

        // The page is the bitmap plus the margin on every side: a 1000x1500 bitmap with a 40px
        // margin gives a 1080x1580 page, with the image drawn at (40, 40) on white.
        val margin = resources.getDimensionPixelSize(R.dimen.margin_20)
        val pageWidth = bitmap.width + margin * 2
        val pageHeight = bitmap.height + margin * 2
        val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
        val page = document?.startPage(pageInfo)
        val background = Paint().apply { color = Color.WHITE }
        page?.canvas?.drawPaint(background)
        page?.canvas?.drawBitmap(bitmap, margin.toFloat(), margin.toFloat(), null)
        document?.finishPage(page)
    }

    private fun eventOnEditClicked() {
        val container = activity as? InternalScanActivity
        // Opens the filter screen at the page currently shown in the viewer.
        container?.addFragment(FilterPhotoFragment.newInstance(pageNumSelected))
    }

    private fun getExtras() {
        arguments?.let {
            val filePath = it.getString(ARG_FILE_PATH)
            filePath?.let {
                pdfFile = File(filePath)
                showPdfFromFile(pdfFile)
            }
        }
    }

    /**
     * Returns null when no stream can be opened or decoding throws.
     */
    private fun getImageBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            val parcelFileDescriptor = requireContext().contentResolver.openInputStream(uri)
            parcelFileDescriptor?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    private fun initListeners() {
        binding.apply {
            tvClose.onClickWithAvoidRapidAction {
                (activity ?: return@onClickWithAvoidRapidAction).finish()
            }
            // The Edit action applies only to an InternalScanActivity host. Printing runs inside
            // the requestPurchased callback, which receives the clicked view's id as a string.
            tvPrintOrEdit.onClickWithAvoidRapidAction {
                if (activity is InternalScanActivity) {
                    eventOnEditClicked()
                } else {
                    // Print
                    observer.requestPurchased(requireContext(), it.id.toString()) {
                        pdfFile?.let {
                            PrintUtils.printPdfFile(requireContext(), it.absolutePath) {
                                firebaseTracking("Print_scan", "Status", "Done")
                            }
                        }
                    }
                }
            }
            // After the user confirms, the file is deleted and the host finishes with RESULT_OK.
            imgDelete.onClickWithAvoidRapidAction {
                DialogHelper.showConfirmDeleteDialog(requireContext()) {
                    pdfFile?.delete()
                    (activity ?: return@showConfirmDeleteDialog).run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            imgShare.onClickWithAvoidRapidAction {
                CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                    pdfFile?.let { ShareFileUtils.onShare(requireActivity(), it.path) }
                }
            }
            // Gives PermissionUtils both takePicture and a fallback that launches the system
            // permission request.
            imgAddFile.onClickWithAvoidRapidAction {
                PermissionUtils.requestMultiplePermissions(requireContext(), takePicture) {
                    onRequestCameraClick()
                }
            }
        }
    }

    private fun initViews() {
        binding.apply {
            // The label says Print only for a DocumentPreviewActivity host, while the click
            // handler chooses Edit only for an InternalScanActivity host.
            tvPrintOrEdit.text =
                if (activity is DocumentPreviewActivity) getString(R.string.print) else getString(R.string.edit)
            // Caps the date-and-name text at MAX_WIDTH (0.6) of the screen width.
            tvDateTime.maxWidth = (requireContext().getWidthScreen() * MAX_WIDTH).toInt()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews(lastModified: Long) {
        // The English month abbreviation and day, followed by the file name, whatever the device
        // locale; if this throws, the old text stays.
        val dateFormat = SimpleDateFormat("MMM dd", Locale.ENGLISH)
        binding.apply {
            @Suppress("ControlFlowWithEmptyBody") try {
                val netDate = Date(lastModified)
                tvDateTime.text = "${dateFormat.format(netDate.time)}, ${pdfFile?.name}"
            } catch (e: Exception) {
            }
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        getExtras()
        // Listens on the activity's fragment manager, tied to this fragment's lifecycle. A success
        // result discards the current PDF and rebuilds it from the edited batch.
        activity?.supportFragmentManager?.setFragmentResultListener("edit_filter", this) { key, result ->
            if (key == "edit_filter" && result.getInt("uri_result") == Activity.RESULT_OK) {
                pdfFile?.delete()
                createPdfMultiPage()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().showStatusBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling only the children keeps defaultScope usable if the view is created again.
        defaultJob.cancelChildren()
        document?.close()
    }

    companion object {
        /**
         * The path becomes ARG_FILE_PATH, which getExtras loads in onViewCreated; a null path
         * shows nothing.
         */
        fun newInstance(filePath: String?) = DocumentPreviewFragment().apply {
            val args = Bundle()
            args.putString(ARG_FILE_PATH, filePath)
            arguments = args
        }

        const val ARG_FILE_PATH = "file_path"

        private const val MAX_WIDTH = 0.6f
    }
}

/*
 * Shows the PDFs saved in the app's folder under the public Documents directory as a two-column
 * grid of first-page thumbnails, and lets the user scan new pages, preview a file or delete
 * several at once. getAllDocuments rebuilds the shared documents list on an IO coroutine and then
 * hands it to the main thread. The list is read by DocumentAdapter and changed in place. A
 * successful scan or preview refreshes the list again. A select-mode flag decides whether a tap
 * marks an item or opens the preview behind an interstitial ad.
 */
package com.ralletia.android.printer.ui.scan

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Document
import com.ralletia.android.printer.databinding.FragmentScanBinding
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.dialog.DialogHelper
import com.ralletia.android.printer.ui.scan.detail.DocumentPreviewActivity
import com.ralletia.android.printer.utils.PermissionUtils
import com.ralletia.android.printer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * Class that displays the scan screen in the app
 */
@AndroidEntryPoint
class ScanFragment : Hilt_ScanFragment(R.layout.fragment_scan) {
    private val binding: FragmentScanBinding by viewBinding(FragmentScanBinding::bind)
    private val scanViewModel: ScanViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = scanViewModel

    /**
     * The adapter holds this same list instance, so every change here must be followed by a notify
     * call on the adapter.
     */
    private val documents = arrayListOf<Document>()
    /**
     * True while in select mode, where taps toggle Document.isSelected instead of opening a
     * preview.
     */
    private var isSelectDoc: Boolean = false

    /**
     * Both result launchers are registered as fields, during construction, because
     * registerForActivityResult must be called before the fragment is started.
     */
    private val imageCaptureResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onImageCaptureResult
    )

    private val imagePreviewResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onImagePreviewResult
    )

    private fun onImageCaptureResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            getAllDocuments()
        }
    }

    private fun onImagePreviewResult(result: ActivityResult) {
        if (Activity.RESULT_OK == result.resultCode) {
            getAllDocuments()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initViews()
    }

    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionGranted ->
            if (permissionGranted.size > 1) {
                permissionGranted.filter {
                    it.value
                }.takeIf { it.isNotEmpty() }?.run {
                    takePicture.run()
                    return@registerForActivityResult
                }
            }
            ToastUtils.showMessage(requireContext(), getString(R.string.permission_has_been_granted))
        }

    /**
     * Kept as a Runnable so both PermissionUtils and the permission callback can start the
     * scanner; a RESULT_OK from it reloads the list.
     */
    private val takePicture: Runnable = Runnable {
        val intent = Intent(
            activity,
            DocumentScanActivity::class.java
        )
        imageCaptureResult.launch(intent)
    }

    /**
     * Call onClicked the button Request Camera Permission
     * */
    private fun onRequestCameraClick() {
        // On API 33 and above the storage permission asked for is READ_MEDIA_IMAGES; below that it
        // is WRITE_EXTERNAL_STORAGE.
        val permField =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.WRITE_EXTERNAL_STORAGE
            else Manifest.permission.READ_MEDIA_IMAGES
        val permList =
            arrayOf(
                Manifest.permission.CAMERA,
                permField
            )
        requestPermissions.launch(permList)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    internal fun getAllDocuments() {

        // Clearing and notifying first empties the grid at once, so no stale items are shown while
        // the IO work runs.
        if (documents.isNotEmpty()) {
            documents.clear()
            binding.recyclerViewDocuments.adapter?.notifyDataSetChanged()
        }

        val ctx = requireContext()
        // The context is captured before the coroutine, because requireContext would throw if the
        // fragment were detached by the time the coroutine runs.
        CoroutineScope(Dispatchers.IO).launch {
            val newDocuments = arrayListOf<Document>()

            val margin = ctx.resources.getDimension(R.dimen.margin_20)
            // Screen width minus three margins, split between two columns. For example, a 1080 px
            // screen with a 60 px margin gives (1080 - 180) / 2 = 450 px.
            val widthImage = ((ctx.getWidthScreen() - 3 * margin) / 2).toInt()
            // Integer math keeps the fixed ratio: a width of 450 gives 450 * 216 / 162 = 600, and
            // a width of 400 gives 533 because the remainder is dropped.
            val heightImage = (widthImage * 216) / 162

            // Specify the folder path
            val folderPath: String = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            ).toString() + "/" + ctx.getString(R.string.app_name)

            val folder = File(folderPath)

            // Get list of files in the folder
            val listFiles = folder.listFiles()

            // listFiles returns null when the folder is missing or unreadable, which leaves only
            // the bundled asset in the list. Subfolders are skipped.
            listFiles?.let { files ->
                files.forEach { file ->
                    if (file.isFile) {
                        val itemDocument = Document(
                            src = file.absolutePath,
                            name = file.name,
                            date = Date(file.lastModified()).time,
                            bitmap = generateImageFromPdf(
                                file,
                                widthImage,
                                heightImage
                            )
                        )
                        newDocuments.add(itemDocument)
                    }
                }
            }

            // Sort documents by date in descending order
            newDocuments.sortBy { it.date }
            // Sorting ascending by last-modified time and then reversing puts the newest file
            // first.
            newDocuments.reverse()

            // The bundled asset PDF is always placed at index 0, ahead of the sorted files, with
            // the current time as its date.
            val file = getFileFromAssets(ctx, "attachments.pdf")
            val bitmapFile = generateImageFromPdf(
                file,
                widthImage,
                heightImage
            )
            val itemDocument = Document(
                src = file.absolutePath,
                name = file.name,
                date = System.currentTimeMillis(),
                bitmap = bitmapFile
            )
            newDocuments.add(0, itemDocument)

            withContext(Dispatchers.Main) {
                documents.clear()
                documents.addAll(newDocuments)
                // The coroutine scope is not tied to the fragment, so once the view is gone only
                // the list is updated and binding is left untouched.
                if (view == null) return@withContext

                if (documents.size > 0) {
                    binding.recyclerViewDocuments.makeViewVisible()
                    binding.llTapToScan.makeViewGone()
                } else {
                    binding.recyclerViewDocuments.makeViewGone()
                    binding.llTapToScan.makeViewVisible()
                }
                binding.tvFile.text = "${documents.size} ${getString(R.string.files)}"
                binding.recyclerViewDocuments.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Renders page 0 into a bitmap of exactly the given size; with null clip and transform, the
     * page is scaled to fill the bitmap. Any exception, such as a non-PDF file, an empty PDF or a
     * read failure, yields null, and that document then has no thumbnail.
     */
    private fun generateImageFromPdf(
        file: File,
        widthImage: Int,
        heightImage: Int
    ): Bitmap? {
        try {
            // Each use closes on the way out, so the page is closed before the renderer that
            // opened it, on success and on failure.
            ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
            ).use { descriptor ->
                PdfRenderer(descriptor).use { pdfRenderer ->
                    pdfRenderer.openPage(0).use { page ->
                        val bitmap = Bitmap.createBitmap(
                            widthImage,
                            heightImage,
                            Bitmap.Config.ARGB_8888
                        )
                        page.render(
                            bitmap,
                            null,
                            null,
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                        )
                        return bitmap
                    }
                }
            }

        } catch (e: Exception) {
            e.message?.let {

            }
            return null
        }
    }

    private fun initListeners() {
        // PermissionUtils decides between starting the scanner directly and asking for permissions
        // first; the tracking events fire on every click either way.
        binding.imgScan.onClickWithAvoidRapidAction {
            PermissionUtils.requestMultiplePermissions(
                requireContext(),
                onOpenAction = takePicture,
                onRequestAction = ::onRequestCameraClick
            )

            val bundle = Bundle()
            firebaseTracking(
                "Add_scan",
                bundle
            )
            tracking("click", "new scan document")
        }
        binding.tvSelect.onClickWithAvoidRapidAction {
            onSelectClicked()
        }
        binding.imgDelete.onClickWithAvoidRapidAction {
            DialogHelper.showConfirmDeleteDialog(requireContext()) {
                onDeleteClicked()
            }
        }
    }

    private fun initViews() {
        // The grid uses two columns to match the two-column width worked out in getAllDocuments,
        // with spacing from the same margin dimension.
        val documentAdapter = DocumentAdapter(documents).apply {
            onItemClicked = ::eventOnItemClicked
        }
        binding.recyclerViewDocuments.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            val padding = resources.getDimensionPixelSize(R.dimen.margin_20)
            addItemDecoration(DocumentItemDecoration(spacing = padding, spanCount = 2))
            setHasFixedSize(true)
            adapter = documentAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onDeleteClicked() {

        // Every selected file is deleted from disk, and the return value of delete is not checked.
        // If the asset copy is deleted, getFileFromAssets copies it back into the cache on the
        // next reload.
        documents.filter {
            it.isSelected
        }.also { dataDelete ->
            dataDelete.forEach {
                File(it.src).delete()
            }
        }.apply {
            documents.removeAll(this)
            binding.recyclerViewDocuments.adapter?.notifyDataSetChanged()
            binding.tvFile.text = "${documents.size} ${getString(R.string.files)}"
            // This flips select mode and also sends the Select_scanfile tracking event.
            onSelectClicked()
        }
    }

    private fun eventOnItemClicked(position: Int) {

        // The position indexes straight into documents, which matches the adapter's order because
        // both share the list.
        if (isSelectDoc) {
            documents[position].isSelected = !documents[position].isSelected
            binding.recyclerViewDocuments.adapter?.notifyItemChanged(position)
        } else {
            // The preview opens only after the ad closes. The path is passed as the "file_path"
            // extra, and a RESULT_OK from the preview reloads the list.
            showInterstitialAds(
                "Scan",
                onAdClosedListener = {
                    val intent = Intent(requireContext(), DocumentPreviewActivity::class.java)
                    intent.putExtra("file_path", documents[position].src)
                    imagePreviewResult.launch(intent)
                }
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onSelectClicked() {
        Bundle().apply {
            firebaseTracking(
                "Select_scanfile",
                this
            )
        }
        // Each call toggles the mode, so the same button both enters and cancels selection.
        isSelectDoc = !isSelectDoc
        binding.tvSelect.text = getText(if (isSelectDoc) R.string.cancel else R.string.select)

        if (isSelectDoc) {
            binding.layoutSelect.makeViewVisible()
            binding.imgScan.makeViewGone()
        } else {
            binding.layoutSelect.makeViewGone()
            binding.imgScan.makeViewVisible()
            // Leaving select mode clears every remaining mark and redraws only the items that were
            // marked.
            documents.forEach {
                if (it.isSelected) {
                    it.isSelected = false
                    binding.recyclerViewDocuments.adapter?.notifyItemChanged(documents.indexOf(it))
                }
            }
        }
    }

    /**
     * Copies an asset into cacheDir under the same name and returns that file. If the asset can't
     * be opened or copied, an IOException is thrown.
     */
    @Throws(IOException::class)
    fun getFileFromAssets(context: Context, fileName: String): File {
        val file = File(context.cacheDir, fileName)

        // An existing cached copy is reused without being compared to the asset, so the copy
        // happens only when the file is missing.
        if (!file.exists()) {
            FileOutputStream(file).use { outputStream ->
                context.assets.open(fileName).use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }

        return file
    }

    companion object {
        fun newInstance(): ScanFragment {
            return ScanFragment()
        }
    }
}

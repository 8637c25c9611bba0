/*
 * Builds the list of attachments for a fax and then passes it on to the cover page step. Tapping
 * the scan tile opens AddDocumentDialogFragment, and its result code picks one of three paths:
 * camera, gallery or document picker. Each path goes through PermissionUtils with a Runnable for
 * the granted case and a request method otherwise, and the permission launchers run that same
 * Runnable once permission is given. Images go through DocumentScanActivity and come back in
 * onTakePictureResult, while documents arrive directly. Both end in validateUri, which appends to
 * `files` on the main thread and notifies the adapter that shares that list.
 */
package com.ralletia.android.printer.ui.fax.documents

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.DocumentItem
import com.ralletia.android.printer.databinding.FragmentAddDocumentsBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.fax.SendFaxActivity
import com.ralletia.android.printer.ui.fax.cover.CoverFragment
import com.ralletia.android.printer.ui.scan.DocumentScanActivity
import com.ralletia.android.printer.utils.PermissionUtils
import com.ralletia.android.printer.utils.ToastUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddDocumentsFragment : Hilt_AddDocumentsFragment(R.layout.fragment_add_documents) {

    /**
     * Set from each successful scan result, including to null when the result carries no
     * "image_uri" extra.
     */
    private var imageUri: Uri? = null

    /**
     * A SupervisorJob keeps the scope alive when one validateUri coroutine fails, so later
     * attachments can still be added.
     */
    private val defaultJob = SupervisorJob()
    private val defaultScope = CoroutineScope(Dispatchers.Default + defaultJob)

    private val binding by viewBinding(FragmentAddDocumentsBinding::bind)

    override fun getViewModel(): BaseViewModel? = null

    /**
     * The same list instance is shared with DocumentAdapter and later with coverPageData, so an
     * index here is also the adapter position.
     */
    val files = mutableListOf<DocumentItem>()


    private fun initAdapter() {
        val adapter = DocumentAdapter(files)
        // The adapter reports the position of the row whose delete control was tapped.
        adapter.onDeleteClicked = this::eventDeleteClicked
        binding.recyclerViewDocument.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initAdapter()
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction {
            activity?.onBackPressed()
        }

        binding.viewScan.onClickWithAvoidRapidAction {
             eventScanClicked()
        }

        binding.btnNext.onClickWithAvoidRapidAction {
            // The next step is blocked until at least one attachment exists.
            if (files.isEmpty()){
                ToastUtils.showMessage(requireContext(), getString(R.string.no_attachments))
            } else {
                (activity as? SendFaxActivity)?.coverPageData?.documents = files
                (activity as? SendFaxActivity)?.addFragment(CoverFragment.newInstance(), true) {
                    it.animSlideInRightSlideOutRight()
                }
            }
        }
    }

    /**
     * Receives any exception thrown inside validateUri's coroutine. That coroutine can run on a
     * Default thread, so the toast is moved to Main.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        CoroutineScope(Dispatchers.Main).launch {
            ToastUtils.showMessage(requireContext(), getString(R.string.attach_file_error))
        }
    }

    /**
     * These Runnables are handed to PermissionUtils as the granted action and are run again by the
     * permission launchers below once access is allowed.
     */
    private val takePicture = Runnable { onTakePictureRequested() }
    private val openGallery = Runnable { onOpenGalleryRequested() }
    private val openDocument = Runnable { onOpenDocumentRequested() }

    /**
     * Used by both the camera path and the gallery path, so every image passes through
     * DocumentScanActivity before it is added.
     */
    private val takePictureRegistration: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onTakePictureResult)

    private val photoLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ::onPhotoPicked)
    private val documentLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), ::onDocumentPicked)
    /**
     * Both permissions are asked for together, but only CAMERA decides the outcome. For example,
     * {CAMERA=true, WRITE=false} still starts the camera.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { inputMap ->
            val isCameraGranted = inputMap[Manifest.permission.CAMERA] == true

            if (isCameraGranted) {
                takePicture.run()
            } else  ToastUtils.showMessage(requireContext(), getString(R.string.permission_has_been_granted))
        }

    /**
     * When granted, this opens the gallery picker.
     */
    private val requestWriteExternalFilePermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> if (isGranted) openGallery.run()  }

    /**
     * When granted, this opens the document picker, even though it is launched with
     * WRITE_EXTERNAL_STORAGE.
     */
    private val requestReadExternalFilePermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> if (isGranted) openDocument.run() }

    @SuppressLint("QueryPermissionsNeeded")
    internal fun onRequestCameraClick() {
        requestPermissions.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    internal fun onRequestWriteDocumentExternalClick() {
        // From API 30 (R), storage access is granted on the all-files settings screen instead of
        // through a runtime permission dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestExternalStorage()
        }else requestReadExternalFilePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    internal fun onRequestWriteExternalClick() {
        requestWriteExternalFilePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun onOpenDocumentRequested() {
        // The picker only offers PDF, Word-style and plain text files.
        documentLauncher.launch(
            arrayOf(
                "application/pdf",
                "application/msword",
                "application/ms-doc",
                "application/doc",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "text/plain"

            )
        )
    }

    private fun onOpenGalleryRequested() {
        photoLauncher.launch("image/*")
    }

    /**
     * A null URI means the picker was cancelled. A picked image is not added directly but sent to
     * DocumentScanActivity, and its result returns through onTakePictureResult.
     */
    private fun onPhotoPicked(uri: Uri?) {
        if (uri != null) {
            val intent = Intent(activity, DocumentScanActivity::class.java)

            intent.apply {
                putExtra("image_uri", uri)
                putExtra("return_image_only", true)
            }
            takePictureRegistration.launch(intent)
        }
    }

    /**
     * The settings screen's result code is ignored. Access is checked again with
     * isExternalStorageManager after the user returns.
     */
    private var externalStorageDocumentResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            when{
                Environment.isExternalStorageManager() -> openDocument.run()
                else -> Toast.makeText(requireContext(), "Allow permission for storage access!",
                        Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * First tries the app-specific all-files settings screen, addressed with a "package:" URI.
     */
    private fun requestExternalStorage() {
        try {
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).run {
                addCategory(Intent.CATEGORY_DEFAULT)
                data = Uri.parse(String.format("package:%s", requireContext().packageName))
                externalStorageDocumentResult.launch(this)
            }
        } catch (ex: Exception) {
            // Fall back to the general all-files access settings screen
            Intent().run {
                action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                externalStorageDocumentResult.launch(this)
            }
        }
    }

    private fun onTakePictureRequested() {
        val intent = Intent(activity, DocumentScanActivity::class.java)
        intent.putExtra("return_image_only", true)
        takePictureRegistration.launch(intent)
    }

    /**
     * Only RESULT_OK is handled. A missing or non-Uri "image_uri" extra becomes null, which
     * validateUri then skips.
     */
    private fun onTakePictureResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            (result.data?.extras?.get("image_uri") as? Uri).also {
                imageUri = it
                validateUri(it)
            }
        }
    }

    private fun onDocumentPicked(uri: Uri?) {
        // Every picked document is flagged with isPdf = true, whatever its MIME type, so a
        // text/plain file is flagged too.
        validateUri(uri, true)
    }

    /**
     * Removing from the list before notifying keeps the list and the adapter positions aligned. A
     * position outside the list makes removeAt throw.
     */
    internal fun eventDeleteClicked(position: Int) {
        files.removeAt(position)
        binding.recyclerViewDocument.adapter?.notifyItemRemoved(position)
    }

    private fun eventScanClicked() {
        val dialogFragment = AddDocumentDialogFragment.newInstance()
        val requestKey = "request_type_add_document"
        // The listener is tied to the view lifecycle. Registering it again on each tap replaces
        // the earlier listener for the same key.
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, ::onScanResult)
        dialogFragment.show(childFragmentManager, "AddDocumentDialogFragment")
    }

    private fun onScanResult(requestKey: String, result: Bundle) {
        // Only results sent under this dialog's request key are acted on.
        when (requestKey) {
            "request_type_add_document" -> handleSelectDocument(result.getInt("type_document"))
        }
    }

    private fun handleSelectDocument(position: Int) {
        // Codes 1, 2 and 3 select camera, gallery and documents. Any other value, including 0 from
        // a missing "type_document" key, does nothing.
        when (position) {
            1 -> onTakePhotoClicked()
            2 -> openPhotoLibrary()
            3 -> openDocument()
        }
    }

    private fun onTakePhotoClicked() {
        // takePicture is the action for the granted case, and onRequestCameraClick is the path
        // that requests permission.
        PermissionUtils.requestMultiplePermissions(requireContext(), takePicture, this::onRequestCameraClick)
    }

    private fun openDocument() {
        // On the permission path, API 30+ goes to the settings screen and older versions use the
        // runtime request.
        PermissionUtils.requestWriteExternalStoragePermission(requireContext(), openDocument, this::onRequestWriteDocumentExternalClick)
    }

    private fun openPhotoLibrary() {
        PermissionUtils.requestWriteExternalStoragePermission(requireContext(), openGallery, this::onRequestWriteExternalClick)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun validateUri(uri: Uri?, isPdf: Boolean = false) {
        // The coroutine starts on Default but switches straight to Main, because `files` and the
        // adapter are touched only on the UI thread. A null URI adds nothing.
        defaultScope.launch(exceptionHandler) {
            uri?.let {
                withContext(Dispatchers.Main) {
                    files.add(DocumentItem(it, isPdf))
                    // The new item's position is the last index. For example, with 2 items, adding
                    // one gives size 3 and notifies position 2.
                    binding.recyclerViewDocument.adapter?.notifyItemInserted(files.size - 1)
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle setup.
         */
        fun newInstance() = AddDocumentsFragment()
    }
}

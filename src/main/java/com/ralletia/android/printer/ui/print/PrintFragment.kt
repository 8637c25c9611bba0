/*
 * Runs the printing home screen: it shows the saved printer, and each tile starts a flow that ends
 * in printing, another screen or a dialog. In the photo flow, a permission check leads to
 * SelectPhotoDialogFragment, whose fragment result picks a mode; quick print then goes picker →
 * takePhotoUri → PhotoActivity → editPhotoLauncher → PrintUtils.doPhotoPrint. In the document
 * flow, a permission check leads to the OpenDocument picker, then displaySelectPrinter either
 * prints directly or shows the printer dialog. Background work shares defaultScope, whose job is
 * cancelled in onDestroy. Before opening an external picker, PrinterApp.isOpenContent is set to
 * true.
 */
package com.ralletia.android.printer.ui.print

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.openActivityFromBottom
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.FragmentPrintBinding
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.billing.BillingLifecycleObserver
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.print.add.BaseAddPrintDialogFragment
import com.ralletia.android.printer.ui.print.calendar.CalendarActivity
import com.ralletia.android.printer.ui.print.label.LabelActivity
import com.ralletia.android.printer.ui.print.photos.PhotoActivity
import com.ralletia.android.printer.ui.print.photos.SelectPhotoDialogFragment
import com.ralletia.android.printer.ui.print.photos.frame.FrameActivity
import com.ralletia.android.printer.ui.print.photos.multi.AlbumActivity
import com.ralletia.android.printer.ui.print.photos.poster.PosterActivity
import com.ralletia.android.printer.ui.print.quizz.QuizzActivity
import com.ralletia.android.printer.ui.print.web.WebActivity
import com.ralletia.android.printer.ui.print.web.WebDialogFragment
import com.ralletia.android.printer.ui.printer.PrinterBaseDialogFragment
import com.ralletia.android.printer.utils.FilePathUtils
import com.ralletia.android.printer.utils.PermissionUtils
import com.ralletia.android.printer.utils.PrintUtils
import com.ralletia.android.printer.utils.ToastUtils
import com.ralletia.android.printer.utils.TrackingConfig
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layout id passed to the base constructor is inflated by the Fragment, and the binding
 * property binds to that inflated view.
 */
@AndroidEntryPoint
class PrintFragment : Hilt_PrintFragment(R.layout.fragment_print) {

    /**
     * Each child dialog must publish its result under the same key for the matching listener
     * registered in this fragment to fire.
     */
    companion object {
        const val REQUEST_KEY_ADD_PRINTER = "request_type_add_printer"
        const val REQUEST_KEY_TYPE_PRINT = "request_type_print_photo"
        const val REQUEST_KEY_TYPE_EMAIL = "request_type_email"

        fun newInstance(): PrintFragment {
            return PrintFragment()
        }
    }

    /**
     * A SupervisorJob means one failed child, such as a path lookup that throws, does not cancel
     * defaultScope for later launches.
     */
    private val defaultJob = SupervisorJob()
    /**
     * Work defaults to a background thread; launches that add Dispatchers.Main to their context
     * run on the main thread instead.
     */
    private val defaultScope = CoroutineScope(Dispatchers.Default + defaultJob)
    /**
     * The handler runs on the thread of the failed coroutine, which is a background thread here,
     * so the toast is posted to the main thread. It is attached to the launches in defaultScope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        lifecycleScope.launch(Dispatchers.Main) {
            ToastUtils.showMessage(
                requireContext(),
                getString(R.string.open_file_error)
            )
        }
    }


    /**
     * Valid only while the fragment's view exists, so it is used only from onViewCreated onward
     * and from view listeners.
     */
    private val binding by viewBinding(FragmentPrintBinding::bind)

    private val printViewModel: PrintViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = printViewModel

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created. It receives the image picked through quickPrint's
     * ACTION_GET_CONTENT intent and resolves its content uri to a file path. It then starts
     * PhotoActivity with a file uri and expects the edited result in editPhotoLauncher. If getPath
     * returns null, nothing further happens.
     */
    private val takePhotoUri: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            try {
                it?.data?.data?.let { uri ->
                    defaultScope.launch(Dispatchers.Main + exceptionHandler) {

                        FilePathUtils.getPath(requireContext(), uri)?.let { path ->

                            val imageUri: Uri = Uri.fromFile(File(path))



                            val intent = Intent(requireContext(), PhotoActivity::class.java)
                            intent.putExtra("photo_uri", imageUri)
                            editPhotoLauncher.launch(intent)

                        }


                    }
                }
            } catch (e: Exception) {

            }

        }
    }

    /**
     * OpenDocument yields null when the user backs out of the picker, so only an actual selection
     * reaches printer selection.
     */
    private val documentLauncher =
        registerForActivityResult(OpenDocument()) { uri ->
            uri?.let { handleReceivedUriDocument(it) }
        }

    /**
     * Only a grant continues to the photo dialog. A denial leaves the screen unchanged with no
     * message.
     */
    private val requestWriteExternalPhotoFilePermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                displayPhotoDialog()
            }
        }


    /**
     * A grant continues straight into the document picker through openDocument. A denial does
     * nothing.
     */
    private val requestWriteExternalFilePermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                openDocument.run()
            }
        }

    /**
     * Kept as a Runnable so the same action can go to PermissionUtils as the already-granted path
     * and also run after a later grant. The MIME list limits the picker to PDF, DOCX and plain
     * text, but only paths ending in ".pdf" print later.
     */
    private val openDocument = Runnable {
        documentLauncher.launch(
            arrayOf(
                "application/pdf",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "text/plain",
            )
        )

        // The event fires when the picker opens, before any file is chosen.
        tracking("click", "document")

    }

    /**
     * Picks the permission by API level: READ_MEDIA_IMAGES on API 33 (TIRAMISU) and later,
     * WRITE_EXTERNAL_STORAGE below. For example, a device on API 31 is asked for
     * WRITE_EXTERNAL_STORAGE. PermissionUtils receives this method as its request fallback.
     */
    fun onRequestWriteExternalClick() {
        requestWriteExternalFilePermission.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                READ_MEDIA_IMAGES
            } else {
                WRITE_EXTERNAL_STORAGE
            }
        )

    }


    /**
     * Uses the same API-level choice as onRequestWriteExternalClick, but a grant opens the
     * photo-type dialog instead of the document picker.
     */
    fun onRequestWriteExternalMultiPhotoClick() {
        requestWriteExternalPhotoFilePermission.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                READ_MEDIA_IMAGES
            } else {
                WRITE_EXTERNAL_STORAGE
            }
        )

    }

    /**
     * The edited image comes back under "uri_return". It is decoded in full into a bitmap in the
     * background and then printed. The tracking event fires only from the print completion
     * callback.
     */
    private val editPhotoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                intent.getParcelableExtra<Uri>("uri_return")?.let { uri ->
                    val contentResolver = requireContext().contentResolver
                    defaultScope.launch(exceptionHandler) {
                        var bitmap: Bitmap =
                            MediaStore.Images.Media.getBitmap(
                                contentResolver, uri
                            )

                        // Decoding stays on the background dispatcher, and only the print call
                        // switches to the main thread.
                        withContext(Dispatchers.Main) {
                            // Print the image
                            PrintUtils.doPhotoPrint(requireContext(), bitmap) {
                                firebaseTracking("Print_photo", "Status", "Done")
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * The flag on PrinterApp is set before the app leaves for the system picker. The intent sets
     * only a MIME type and an action, so the system picks a provider for any image type.
     */
    private fun quickPrint() {
        (activity?.application as? PrinterApp)?.let { app ->
            app.isOpenContent = true
        }
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        takePhotoUri.launch(intent)
    }

    fun showAlertNotPdfFile() {
        // Posted through lifecycleScope on Main because doPrintWithDefaultPrinter calls this from
        // a defaultScope coroutine on a background thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            builder.setMessage("Please convert your file to PDF format?")
            // The dialog is not cancelable, so it can be closed only with the OK button.
            builder.setCancelable(false)
            builder.setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            val alert: AlertDialog = builder.create()
            alert.show()
        }
    }


    private fun displayPhotoDialog() {
        val dialog = SelectPhotoDialogFragment.newInstance()

        // A listener is registered each time the dialog is about to be shown and replaces any
        // earlier one for the same key. It is bound to viewLifecycleOwner, so it is cleared when
        // the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_TYPE_PRINT, viewLifecycleOwner
        ) { requestKey, result ->
            when (requestKey) {
                REQUEST_KEY_TYPE_PRINT -> {
                    // A missing "type_print" reads as 0, which matches no mode in
                    // handleSelectPhoto.
                    handleSelectPhoto(result.getInt("type_print"))
                }

            }

        }

        dialog.show(childFragmentManager, "SelectPhotoDialogFragment")

    }

    private fun displaySelectPrinter(uri: Uri?) {

        // This is null when the application is not a PrinterApp or when shareGroups itself is
        // null.
        val shareGroups = (activity?.application as? PrinterApp)?.shareGroups

        // Only a non-null, empty list prints directly. For example, shareGroups = emptyList()
        // calls doPrintWithDefaultPrinter, while a list with one group, or null, opens
        // PrinterBaseDialogFragment with the document uri.
        if (shareGroups != null && shareGroups.isEmpty()) {
            doPrintWithDefaultPrinter(uri)
        } else {

            PrinterBaseDialogFragment.newInstance(
                documentUri = uri
            ).show(
                childFragmentManager, "PrinterDialogFragment"
            )

        }

    }

    private fun handlePrinterConnected(printer: String?) {

        // A null, empty or whitespace-only name such as "  " is shown as "no printer added".
        if (printer.isNullOrBlank()) {
            binding.tvPrinterStatus.text = getString(R.string.no_printer_added)
            binding.tvConnected.visibility = View.GONE
            binding.btnConnect.text = getString(R.string.connect_printer)
        } else {
            binding.tvPrinterStatus.text = printer
            binding.tvConnected.visibility = View.VISIBLE
            binding.btnConnect.text = getString(R.string.select_printer)
        }

    }


    /**
     * The click event is tracked as soon as the dialog opens, before any result arrives. When a
     * result comes back, the printer is saved, the header is refreshed and the connection is
     * tracked. Then requestPurchased runs with the button's id as a string and the CONNECT store
     * condition, and its callback does nothing.
     */
    private fun eventConnectPrinterClicked(v: View) {
        val dialog = BaseAddPrintDialogFragment.newInstance()

        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_ADD_PRINTER, viewLifecycleOwner
        ) { requestKey, result ->
            when (requestKey) {
                REQUEST_KEY_ADD_PRINTER -> {

                    // Either value may be null. A null printer is still passed to savePrinter and
                    // then shows the "no printer" state.
                    val printer = result.getString("printer")

                    val printerBrand = result.getString("brand")

                    printViewModel.savePrinter(printer)
                    handlePrinterConnected(printer)

                    (activity as? BaseActivity)?.firebaseTracking(
                        "Device_successful_connected",
                        Bundle().also {
                            it.putString("device_brand", printerBrand)
                            it.putString("device_name", printer)
                        })

                    val observer = observer

                    observer.requestPurchased(
                        requireContext(),
                        v.id.toString(),
                        storeCondition = BillingLifecycleObserver.StoreCondition.CONNECT.value
                    ) {

                    }
                }

            }

        }

        dialog.show(childFragmentManager, "AddPrintDialogFragment")

        tracking("click", "add your 1st printer")


    }


    private fun eventEMailClicked() {

        val dialog = WebDialogFragment.newInstance()

        // The "type_mail" integer from the dialog result is copied onto the WebActivity intent.
        // The activity starts inside two nested showInterstitialAds callbacks.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_TYPE_EMAIL, viewLifecycleOwner
        ) { requestKey, result ->
            when (requestKey) {
                REQUEST_KEY_TYPE_EMAIL -> {
                    showInterstitialAds("Home") {

                        tracking("click", "emails")
                        val intent = Intent(requireContext(), WebActivity::class.java)
                        intent.putExtra(
                            "type_mail",
                            result.getInt("type_mail")
                        )

                        showInterstitialAds("Home") {
                            startActivity(intent)
                        }

                    }

                }
            }
        }

        dialog.show(childFragmentManager, "SelectPhotoDialogFragment")

    }


    private fun eventPhotoClicked() {

        // PermissionUtils gets the action to run when permission is already held and the launcher
        // method to call otherwise.
        PermissionUtils.requestWriteExternalStoragePermission(
            requireContext(), Runnable {
                displayPhotoDialog()
            }, ::onRequestWriteExternalMultiPhotoClick
        )
    }


    private fun handleReceivedUriDocument(uri: Uri) {
        displaySelectPrinter(uri)
    }

    private fun handleSelectPhoto(type: Int) {
        // Modes are 1 quick print, 2 album, 3 poster and 4 frame. Any other value does nothing,
        // though the "photos" event is still tracked below.
        when (type) {
            1 -> {
                quickPrint()
            }
            2 -> {
                selectMultiPrint()
            }
            3 -> {
                selectPosterPrint()
            }
            4 -> {
                selectFramePrint()
            }
        }

        tracking("click", "photos")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The saved printer is shown before the listeners are attached, so the first frame already
        // reflects the stored state.
        handlePrinterConnected(printViewModel.getPrinter())

        initListener()
    }

    override fun onDestroy() {
        // Cancelling the job stops any path lookup, decode or print still running. The job is
        // never recreated, so defaultScope cannot start new work on this instance afterwards.
        defaultJob.cancel()
        super.onDestroy()
    }

    private fun initListener() {
        // Most tiles use onClickWithAvoidRapidAction. The settings, quiz, calendar and label tiles
        // use onClickedWithShowAds with "Home" and run their action in its callback.
        binding.apply {

            imgSetting.onClickedWithShowAds("Home") {
                (activity as? MainActivity)?.openSetting()
            }

            btnConnect.onClickWithAvoidRapidAction { v ->
                eventConnectPrinterClicked(v)

            }

            viewPhotos.onClickWithAvoidRapidAction {
                eventPhotoClicked()
            }

            viewPrintAnyWhere.onClickWithAvoidRapidAction {

                firebaseTracking(
                    "Astra_printer_share",
                    TrackingConfig.ShareConfig.WELCOME.param,
                    "home"
                )

                (activity as? MainActivity)?.moveToShareTab()
            }

            viewPrintables.onClickWithAvoidRapidAction {
                (activity as? MainActivity)?.moveToPrintableTab()
            }

            viewWebPages.onClickWithAvoidRapidAction {
                showInterstitialAds("Home") {
                    startActivity(Intent(requireContext(), WebActivity::class.java))
                    tracking("click", "web_page")
                }
            }

            viewEmail.onClickWithAvoidRapidAction {
                eventEMailClicked()
            }


            viewDocument.onClickWithAvoidRapidAction {

                (activity?.application as? PrinterApp)?.let { app ->
                    app.isOpenContent = true
                }

                PermissionUtils.requestWriteExternalStoragePermission(
                    requireContext(), openDocument, ::onRequestWriteExternalClick
                )
            }

            viewQuizz.onClickedWithShowAds("Home") {
                activity?.openActivityFromBottom(QuizzActivity::class.java)
            }


            viewCalendar.onClickedWithShowAds("Home") {
                activity?.openActivityFromBottom(CalendarActivity::class.java)
            }

            viewLabel.onClickedWithShowAds("Home") {
                activity?.openActivityFromBottom(LabelActivity::class.java)
            }

        }
    }


    private fun selectPosterPrint() {
        showInterstitialAds("Home") {
            startActivity(Intent(requireContext(), PosterActivity::class.java))
        }
    }

    private fun selectMultiPrint() {
        showInterstitialAds("Home") {
            startActivity(Intent(requireContext(), AlbumActivity::class.java))
        }
    }

    private fun selectFramePrint() {
        showInterstitialAds("Home") {
            startActivity(Intent(requireContext(), FrameActivity::class.java))
        }
    }

    /**
     * A null uri returns at once. Otherwise the printing runs inside requestPurchased's callback,
     * keyed by the document view's toString().
     */
    internal fun doPrintWithDefaultPrinter(uri: Uri?) {

        if (uri == null) return

        val observer = observer
        observer.requestPurchased(
            requireContext(),
            binding.viewDocument.toString()
        ) {
            // The path is resolved and printPdfFile is called on a background thread, and any
            // throw shows the open_file_error toast.
            defaultScope.launch(exceptionHandler) {
                FilePathUtils.getPath(requireContext(), uri)?.let {
                    // The check is case-sensitive. For example, "report.pdf" prints, while
                    // "report.PDF" or "notes.docx" shows the convert-to-PDF alert.
                    if (it.endsWith(".pdf")) {
                        PrintUtils.printPdfFile(requireContext(), it) {
                            firebaseTracking("Print_documents", "Status", "Done")
                        }
                    } else {
                        showAlertNotPdfFile()
                    }

                }

            }
        }

    }


}

/*
 * Builds and sends a fax from this screen. The optional cover bitmap and every document held by
 * the host SendFaxActivity are merged into one PDF, which is uploaded, and the returned URL is
 * posted as a fax request. Control runs from the send button through a purchase gate, a storage
 * permission check and an optional login to createPdf. createPdf works on an IO coroutine and
 * hands the written file to upload, whose success calls sendFax. The steps share state through
 * fields rather than arguments: pdfFile, numberPages, bitmapCover and pickedDateTime are written
 * at one stage and read at a later one.
 */
package com.ralletia.android.printer.ui.fax.cover

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelState
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.collectFlow
import com.ralletia.android.printer.arch.extensions.convertTimeLongToString
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.trimPhoneNumber
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.network.request.SendFaxRequest
import com.ralletia.android.printer.databinding.FragmentCoverBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.auth.AuthActivity
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.fax.SendFaxActivity
import com.ralletia.android.printer.utils.FilePathUtils
import com.ralletia.android.printer.utils.ToastUtils
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class CoverFragment : Hilt_CoverFragment(R.layout.fragment_cover) {

    private val binding by viewBinding(FragmentCoverBinding::bind)

    private val coverViewModel: CoverViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = coverViewModel

    /**
     * During createPdf this first holds each input PDF being read, then is replaced by the
     * generated output file, which is the one passed to upload.
     */
    internal var pdfFile: File? = null
    /**
     * Set to the generated document's page count after it is written, and sent as number_of_pages,
     * so sendFax must run after createPdf.
     */
    internal var numberPages = 0

    /**
     * Assigned only through handleAddCoverResult; it is used for the PDF only while the cover
     * switch is checked.
     */
    private var bitmapCover: Bitmap? = null
    /**
     * Read by sendFax only when the timer switch is checked.
     */
    private var pickedDateTime: Calendar? = null

    /**
     * A successful login goes straight to PDF creation. Any other result code drops the send
     * silently.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            createPdf(if (binding.switchCompatCoverPage.isChecked) bitmapCover else null)
        }
    }

    /**
     * A denied permission does nothing, so the user has to tap send again.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            eventOnSendFaxClicked()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts at the current time, so the picker opens at now and a timed send has a value even
        // if the user never picks one.
        pickedDateTime = Calendar.getInstance()
        initViews()
        initListener()

        collectFlow(ViewModelState.loading(coverViewModel)) { isLoading ->
            handleProgressDialogStatus(isLoading)
        }
    }

    /**
     * Once a purchase completes, the send flow resumes from the permission check.
     */
    override fun onPurchased() {
        super.onPurchased()
        eventSendFax()
    }

    /**
     * Shows the progress dialog and assembles the PDF off the main thread. Any error closes the
     * document, shows a toast and ends the coroutine without uploading.
     */
    private fun createPdf(bitmap: Bitmap?) {
        handleProgressDialogStatus(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val pdfDocument = PdfDocument()

            // The cover becomes page 1 with a margin on every side over a white background. For
            // example, a 600x800 bitmap with a 40 px margin gives an 680x880 page.
            if (bitmap != null) {
                val margin = resources.getDimensionPixelSize(R.dimen.margin_20)
                val pageInfo =
                    PdfDocument.PageInfo.Builder(bitmap.width + margin * 2, bitmap.height + margin * 2, 1)
                        .create()
                val page = pdfDocument.startPage(pageInfo)
                val canvas = page.canvas
                val paintColor = Paint()
                paintColor.color = Color.WHITE
                canvas.drawPaint(paintColor)

                canvas.drawBitmap(bitmap, margin.toFloat(), margin.toFloat(), null)

                pdfDocument.finishPage(page)
            }

            // Page numbering continues from the cover: count starts at 1 if a cover page exists,
            // otherwise 0.
            var count = pdfDocument.pages?.size ?: 0

            (activity as? SendFaxActivity)?.let {
                it.coverPageData?.let { data ->
                    data.documents?.forEach { item ->
                        ensureActive()
                        // Each page of an input PDF is rendered to a bitmap and added with no
                        // margin. A cover plus a three-page PDF yields pages 1 to 4.
                        if (item.isPdfFile) {
                            // If the path cannot be resolved, this document is skipped with no
                            // error.
                            FilePathUtils.getPath(requireContext(), item.uri)?.let { path ->
                                pdfFile = File(path)
                                try {
                                    ParcelFileDescriptor.open(
                                        pdfFile,
                                        ParcelFileDescriptor.MODE_READ_ONLY
                                    ).use { fileDescriptor ->
                                        PdfRenderer(fileDescriptor).use { pdfRenderer ->
                                            val pageCount = pdfRenderer.pageCount
                                            for (i in 0 until pageCount) {
                                                count++
                                                val currentPage = pdfRender(pdfRenderer, i)
                                                insertNewPdfPage(currentPage, count, pdfDocument, true)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    pdfDocument.close()
                                    showCreatePdfError(e)
                                    return@launch
                                }
                            }
                        } else {
                            // Non-PDF items are decoded as images and added with margins, one page
                            // each.
                            count++
                            val bitmapDocument = MediaStore.Images.Media.getBitmap(
                                requireContext().contentResolver,
                                item.uri
                            )
                            insertNewPdfPage(bitmapDocument, count, pdfDocument)
                        }
                    }
                }
            }

            ensureActive()
            // The timestamp in the name keeps each output file distinct. The assignment also
            // overwrites the input path that pdfFile held during the loop.
            pdfFile = File(
                FilePathUtils.getOutputDirectory(requireContext()),
                "page" + System.currentTimeMillis() + ".pdf"
            )
            if (pdfFile?.exists() == true) pdfFile?.delete()
            pdfFile?.createNewFile()
            try {
                // writeTo must run before close, because a closed PdfDocument can no longer be
                // written.
                FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
            } catch (e: IOException) {
                e.printStackTrace()
                pdfDocument.close()
                showCreatePdfError(e)
                return@launch
            }
            pdfDocument.close()

            numberPages = pdfDocument.pages.size
            // upload is called from the IO coroutine; it launches its own flow in lifecycleScope.
            upload(pdfFile)
        }
    }

    /**
     * Switches to the main dispatcher because both the dialog and the toast touch the UI.
     */
    private suspend fun showCreatePdfError(e: Exception) {
        withContext(Dispatchers.Main) {
            handleProgressDialogStatus(false)
            ToastUtils.showMessage(requireContext(), e.message)
        }
    }

    /**
     * Below Android 13 (TIRAMISU) this asks for write storage; from 13 on it asks for media image
     * read access.
     */
    private fun onRequestWriteExternalPermission() {
        val permission =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            else
                Manifest.permission.READ_MEDIA_IMAGES

        permissionLauncher.launch(permission)
    }

    private fun eventOnSendFaxClicked() {
        // Login is demanded only when there is no token and the free first send has already been
        // used, so a first send can go out without an account.
        if (coverViewModel.accessToken.isBlank() && !coverViewModel.isFirstTimeSendFax) {
            val intent = Intent(requireContext(), AuthActivity::class.java)
            intent.putExtra("type_auth", 1)
            loginLauncher.launch(intent)
        } else {
            createPdf(if (binding.switchCompatCoverPage.isChecked) bitmapCover else null)
        }
    }

    /**
     * A null bitmap leaves the view untouched. The page label counts each document as one page
     * plus the cover: two documents show "3 pages" whatever their real PDF page counts are.
     */
    private fun updateViewCover(bitmap: Bitmap?) {
        bitmap?.let {
            Glide.with(requireContext()).load(it).into(binding.imgCover)

            binding.tvAddCover.text = "Cover Page"
            binding.tvAddCover.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))

            val numberOfPages = (activity as? SendFaxActivity)?.let {
                it.coverPageData?.let { data ->
                    data.documents?.let { list ->
                        list.size + 1
                    } ?: 1
                } ?: 1
            } ?: 1
            binding.tvPage.visibility = View.VISIBLE
            val text = numberOfPages.toString() + (if (numberOfPages <= 1) " page" else " pages")
            binding.tvPage.text = text
        }
    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction {
            activity?.onBackPressed()
        }

        // Opens the cover editor in the host activity with a slide-in and slide-out animation.
        binding.imgCover.onClickWithAvoidRapidAction {
            (activity as? SendFaxActivity)?.addFragment(
                AddCoverPageFragment.newInstance(),
                true
            ) { transaction ->
                transaction.animSlideInRightSlideOutRight()
            }
        }

        binding.tvTime.onClickWithAvoidRapidAction {
            pickDateTime()
        }

        binding.btnSendFax.onClickWithAvoidRapidAction {
            // A first-time user with no token skips the purchase check. Otherwise requestPurchased
            // gates the send and its callback continues it.
            if (coverViewModel.isFirstTimeSendFax && coverViewModel.accessToken.isBlank()) {
                eventSendFax()
            } else {
                observer.requestPurchased(requireContext(), it.id.toString()) {
                    eventSendFax()
                }
            }

            // The event is logged on every tap, whichever path is taken.
            firebaseTracking("send_tax", Bundle())
        }
    }

    private fun initViews() {
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)

        // Uses the same pattern as the picker result, so the label looks the same before and after
        // a pick.
        binding.tvTime.text =
            Calendar.getInstance().timeInMillis.convertTimeLongToString("EEE, MM/dd/yy, HH:mm")

        // The switches only show or hide rows here. Their checked state is read later by createPdf
        // and sendFax.
        binding.switchCompatCoverPage.setOnCheckedChangeListener { _, isChecked ->
            binding.imgCover.isVisible = isChecked
            binding.tvAddCover.isVisible = isChecked
            binding.viewLine1.isVisible = isChecked
        }

        binding.switchCompatTimer.setOnCheckedChangeListener { _, isChecked ->
            binding.tvTimeTitle.isVisible = isChecked
            binding.tvTime.isVisible = isChecked
            binding.viewLine2.isVisible = isChecked
        }
    }

    /**
     * With isHasBgColor true the page is exactly the bitmap's size and the bitmap sits at the
     * origin. With false, a margin is added on each side: a 1000x1400 bitmap with a 40 px margin
     * makes a 1080x1480 page drawn at (40, 40). number is the page number stored in the page info.
     */
    internal fun insertNewPdfPage(
        bitmap: Bitmap,
        number: Int,
        pdfDocument: PdfDocument,
        isHasBgColor: Boolean = false
    ) {
        val margin = resources.getDimensionPixelSize(R.dimen.margin_20)
        val widthPDF: Int = (if (isHasBgColor) 0 else margin * 2) + bitmap.width
        val heightPDF: Int = (if (isHasBgColor) 0 else margin * 2) + bitmap.height
        val pageInfo = PdfDocument.PageInfo.Builder(widthPDF, heightPDF, number).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas
        val paintColor = Paint()

        paintColor.color = Color.WHITE
        canvas.drawPaint(paintColor)

        paintColor.color = Color.BLUE

        canvas.drawBitmap(
            bitmap,
            if (isHasBgColor) 0f else margin.toFloat(),
            if (isHasBgColor) 0f else margin.toFloat(),
            null
        )

        pdfDocument.finishPage(page)
    }

    /**
     * Renders the page at index into an ARGB_8888 bitmap the size of the page. The page is closed
     * before returning because PdfRenderer allows only one open page at a time.
     */
    internal fun pdfRender(pdfRenderer: PdfRenderer, index: Int): Bitmap {
        val page = pdfRenderer.openPage(index)
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)

        /* may wish to add a semi-transparent white background here, to account for
         * any transparency in the PDF page  with "canvas.drawColor"
         */
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        page.close()

        return bitmap
    }

    /**
     * Starts from the previous pick, or from now if there is none. The time dialog opens only
     * after a date is set, and pickedDateTime changes only once both are chosen. Cancelling either
     * dialog keeps the old value.
     */
    private fun pickDateTime() {
        val currentDateTime = Calendar.getInstance()

        var startYear = currentDateTime[Calendar.YEAR]
        var startMonth = currentDateTime[Calendar.MONTH]
        var startDay = currentDateTime[Calendar.DAY_OF_MONTH]
        var startHour = currentDateTime[Calendar.HOUR_OF_DAY]
        var startMinute = currentDateTime[Calendar.MINUTE]

        pickedDateTime?.let {
            startYear = it[Calendar.YEAR]
            startMonth = it[Calendar.MONTH]
            startDay = it[Calendar.DAY_OF_MONTH]
            startHour = it[Calendar.HOUR_OF_DAY]
            startMinute = it[Calendar.MINUTE]
        }

        DatePickerDialog(
            requireContext(),
            R.style.dateTimePicker,
            { _, year, month, dayOfMonth ->
                TimePickerDialog(
                    requireContext(),
                    R.style.dateTimePicker,
                    { _, hour, minute ->
                        pickedDateTime = Calendar.getInstance()
                        // This set call leaves seconds and milliseconds at their values from
                        // Calendar.getInstance().
                        pickedDateTime?.set(year, month, dayOfMonth, hour, minute)

                        pickedDateTime?.let { dateTime ->
                            binding.tvTime.text =
                                dateTime.timeInMillis.convertTimeLongToString("EEE, MM/dd/yy, HH:mm")
                        }
                    },
                    startHour,
                    startMinute,
                    false
                ).show()
            },
            startYear,
            startMonth,
            startDay
        ).show()
    }

    @SuppressLint("HardwareIds")
    private fun sendFax(url: String?) {
        // A time is sent only with the timer switch on. The pattern appends a literal Z to the
        // formatted time.
        val time: String? = if (binding.switchCompatTimer.isChecked && pickedDateTime != null) {
            pickedDateTime?.timeInMillis?.convertTimeLongToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        } else {
            null
        }

        // If the host is not a SendFaxActivity, the receiver is null and is still passed through
        // trimPhoneNumber.
        val receiverPhone = (activity as? SendFaxActivity)?.coverPageData?.receiverPhone

        val request = SendFaxRequest(
            number_of_pages = numberPages,
            has_cover_page = binding.switchCompatCoverPage.isChecked,
            to = receiverPhone.trimPhoneNumber(),
            mediaUrl = url,
            timer = time
        )

        // The ANDROID_ID from secure settings is sent with the request as the device identifier.
        val deviceId = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // On success the free first send is marked used, and the activity finishes with RESULT_OK.
        // Errors only show a toast, leaving the user on this screen.
        coverViewModel.sendFax(request, deviceId)
            .onSuccess {
                coverViewModel.updateFirstTimeSendFax()
                ToastUtils.showMessage(requireContext(), getString(R.string.send_fax_success))
                activity?.setResult(Activity.RESULT_OK, Intent())
                activity?.finish()
            }
            .onError({
                ToastUtils.showMessage(requireContext(), it.message)
            })
            .launchIn(lifecycleScope)
    }

    /**
     * Does nothing when the file is null. The PDF is sent as a multipart part named "image" with
     * an application/pdf type, and a successful response passes its URL, possibly null, on to
     * sendFax.
     */
    internal fun upload(file: File?) {
        file?.let {
            val requestFile = it.asRequestBody("application/pdf".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("image", it.name, requestFile)
            coverViewModel.uploads(body)
                .onSuccess { response ->
                    sendFax(response?.data?.url)
                }
                .onError({
                    ToastUtils.showMessage(requireContext(), it.message)
                })
                .launchIn(lifecycleScope)
        }
    }

    /**
     * Stores the cover for the next createPdf and refreshes the preview and the page label.
     */
    internal fun handleAddCoverResult(bitmap: Bitmap?) {
        bitmapCover = bitmap
        updateViewCover(bitmap)
    }

    /**
     * Checks the version-dependent storage permission. If it is granted, the send continues at
     * once; otherwise the request's callback continues it on grant.
     */
    internal fun eventSendFax() {
        val permission =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            else
                Manifest.permission.READ_MEDIA_IMAGES

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            onRequestWriteExternalPermission()
        } else {
            eventOnSendFaxClicked()
        }
    }

    companion object {
        fun newInstance(): CoverFragment {
            return CoverFragment()
        }
    }
}

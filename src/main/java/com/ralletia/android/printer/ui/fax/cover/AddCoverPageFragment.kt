/*
 * Collects sender details and an optional logo for a fax cover page and checks them. It keeps them
 * in the hosting SendFaxActivity's coverPageData and renders the cover view into a bitmap that is
 * handed back as a fragment result. The Save path runs from validation to the storage-permission
 * request to onSave, which saves the data, fills the cover view, waits, captures it, goes back and
 * then publishes the result. The Preview path runs the same validation and save, then opens a
 * dialog instead. The fragment's uriCover and the activity's coverPageData are shared by all these
 * steps, and initData reads coverPageData back so a reopened form shows the earlier input.
 */
package com.ralletia.android.printer.ui.fax.cover

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.convertTimeLongToString
import com.ralletia.android.printer.arch.extensions.isValidEmail
import com.ralletia.android.printer.arch.extensions.isValidPhoneNumber
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.touchHideKeyboard
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.FragmentAddCoverBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.fax.SendFaxActivity
import com.ralletia.android.printer.utils.PermissionUtils
import com.ralletia.android.printer.utils.ToastUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class AddCoverPageFragment : Hilt_AddCoverPageFragment(R.layout.fragment_add_cover) {

    /**
     * Logo chosen from the picker, or null for no logo. validateUri writes it, saveData copies it
     * into coverPageData.logo and the preview dialog receives it.
     */
    private var uriCover: Uri? = null
    private val binding by viewBinding(FragmentAddCoverBinding::bind)

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        activity?.touchHideKeyboard(binding.rootView)
        initListener()
        initData()
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is started,
     * as the Activity Result API requires. GetContent yields null when the picker is cancelled,
     * and validateUri then clears any logo already shown.
     */
    private val photoLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            onPhotoPicked(it)
        }

    /**
     * On a denied result onWritePermissionResult does nothing, so the cover is not saved.
     */
    private val requestWriteExternalFilePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onWritePermissionResult(it)
        }

    /**
     * saveData must run before initDataFake, because initDataFake reads the values it just stored.
     * The bitmap is captured before onBackPressed while the view is still attached, and the result
     * is set afterwards with that captured bitmap.
     */
    private val onSave = Runnable {
        viewLifecycleOwner.lifecycleScope.launch {
            saveData()
            initDataFake()
            // Give the filled-in cover view time to lay out before capturing it
            delay(500L)
            // Bitmap.createBitmap throws if the width or height is zero, for example if the cover
            // view has not been laid out.
            val bitmap = binding.viewCover.loadBitmap(binding.viewCover.width, binding.viewCover.height)
            activity?.onBackPressed()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_COVER_BITMAP, bitmap)
            setFragmentResult(REQUEST_COVER_PAGE, bundle)
        }
    }

    private fun onRequestWriteExternalClick() {
        requestWriteExternalFilePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun openPhotoLibrary() {
        photoLauncher.launch("image/*")
    }

    private fun onPhotoPicked(uri: Uri?) {
        validateUri(uri)
    }

    private fun onWritePermissionResult(granted: Boolean) {
        if (granted) {
            onSave.run()
        }
    }

    /**
     * Switches the logo area between two states. A non-null uri shows the loaded image, the delete
     * icon and red text. Null restores the placeholder, the upload label and the grey colour, and
     * clears the image.
     */
    private fun validateUri(uri: Uri?) {
        uriCover = uri
        if (uri != null) {
            binding.imgCoverPageTmp.isVisible = false
            binding.imgCoverPage.isVisible = true
            Glide.with(requireContext()).load(uri).into(binding.imgCoverPage)
            Glide.with(requireContext()).load(uri).into(binding.imgCoverPageFake)

            binding.tvUploadYourLogo.text = "Change"
            binding.imgDelete.isVisible = true
            binding.tvUploadYourLogo.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.holo_red_dark
                )
            )
        } else {
            binding.imgCoverPageTmp.isVisible = true
            binding.imgCoverPage.isVisible = false
            Glide.with(requireContext()).clear(binding.imgCoverPageFake)
            binding.tvUploadYourLogo.text = getString(R.string.upload_your_logo)
            binding.imgDelete.isVisible = false
            binding.tvUploadYourLogo.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBaliHai
                )
            )
        }
    }

    private fun eventPreviewClicked() {
        if (isValidDataInput()) {
            saveData()
            CoverPreviewDialogFragment
                .newInstance(uriCover)
                .show(childFragmentManager, "CoverPreviewDialogFragment")
        }
    }

    /**
     * Returns early when the host is not a SendFaxActivity, has no coverPageData, or has a blank
     * senderName. saveData is only reached after validation requires a name, so a blank name means
     * nothing was saved yet.
     */
    private fun initData() {
        val activity = activity as? SendFaxActivity
        with(activity?.coverPageData) {
            if (this == null || senderName.isBlank()) return

            binding.edtName.setText(senderName)
            binding.edtPhone.setText(senderPhone)
            binding.edtEmail.setText(senderEmail)
            binding.edtSubject.setText(subject)
            binding.edtMessage.setText(message)
            validateUri(logo)
        }
    }

    private fun initDataFake() {
        val activity = activity as? SendFaxActivity
        with(activity?.coverPageData) {
            if (this == null) return

            // Page label from the document count. Null documents gives "1 page", an empty list
            // gives "0 page" and three documents give "3 pages".
            val path =
                (documents?.size ?: 1).let {
                    if (it <= 1) {
                        "$it page"
                    } else {
                        "$it pages"
                    }
                }

            // Uses the current time, formatted as a two-digit day, short month name and four-digit
            // year.
            val date = Calendar.getInstance().timeInMillis
            val dateString = date.convertTimeLongToString("dd MMM yyyy")
            binding.tvDateTime.text = getString(R.string.page_date_time, path, dateString)

            binding.tvSubjectTmp.text = subject

            binding.tvSenderName.text = senderName
            binding.tvSenderPhone.text = senderPhone
            binding.tvReceiverPhone.text = receiverPhone

            binding.tvNote.text = message
        }
    }

    private fun initListener() {
        with(binding) {
            imgBack.onClickWithAvoidRapidAction {
                activity?.onBackPressed()
            }

            imgCoverPageTmp.onClickWithAvoidRapidAction {
                openPhotoLibrary()
            }

            tvUploadYourLogo.onClickWithAvoidRapidAction {
                openPhotoLibrary()
            }

            imgDelete.onClickWithAvoidRapidAction {
                validateUri(null)
            }

            // Only valid input reaches PermissionUtils, which gets onSave to run directly and the
            // launcher request as the alternative. Which one runs is decided inside
            // PermissionUtils.
            tvSave.onClickWithAvoidRapidAction {
                if (isValidDataInput()) {
                    PermissionUtils.requestWriteExternalStoragePermission(
                        requireContext(),
                        onSave,
                        ::onRequestWriteExternalClick
                    )
                }
            }

            // Preview stores the fields in coverPageData too, so leaving after a preview keeps the
            // entered data in the activity.
            btnPreview.onClickWithAvoidRapidAction {
                eventPreviewClicked()
            }
        }
    }

    /**
     * Fields are checked in the order name, phone, email, subject, message. The first failure
     * shows one toast and returns false, so later fields are not reported. Phone and email use the
     * isValidPhoneNumber and isValidEmail extension checks, while the others only need non-blank
     * text.
     */
    private fun isValidDataInput(): Boolean {
        with(binding) {
            when {
                edtName.text.isNullOrBlank() -> {
                    showMessageInvalid(R.string.name_invalid)
                    return false
                }

                edtPhone.text.toString().isValidPhoneNumber().not() -> {
                    showMessageInvalid(R.string.phone_invalid)
                    return false
                }

                edtEmail.text.toString().isValidEmail().not() -> {
                    showMessageInvalid(R.string.email_invalid)
                    return false
                }

                edtSubject.text.isNullOrBlank() -> {
                    showMessageInvalid(R.string.subject_invalid)
                    return false
                }

                edtMessage.text.isNullOrBlank() -> {
                    showMessageInvalid(R.string.message_invalid)
                    return false
                }

                else -> return true
            }
        }
    }

    /**
     * Draws the receiver into a new ARGB_8888 bitmap of the given size. Calling layout with the
     * view's current bounds re-applies its position before draw renders the view tree onto the
     * canvas.
     */
    private fun View.loadBitmap(width: Int, height: Int): Bitmap {
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layout(left, top, right, bottom)
        draw(canvas)
        return bitmap
    }

    /**
     * Copies the raw, untrimmed text of every field plus uriCover into coverPageData. When the
     * host is not a SendFaxActivity, every assignment is skipped through the safe calls and
     * nothing is stored.
     */
    private fun saveData() {
        val activity = activity as? SendFaxActivity
        with(activity?.coverPageData) {
            this?.senderName = binding.edtName.text.toString()
            this?.senderPhone = binding.edtPhone.text.toString()
            this?.senderEmail = binding.edtEmail.text.toString()
            this?.subject = binding.edtSubject.text.toString()
            this?.message = binding.edtMessage.text.toString()
            this?.logo = uriCover
        }
    }

    private fun showMessageInvalid(@StringRes message: Int) {
        ToastUtils.showMessage(requireContext(), getString(message))
    }

    companion object {
        /**
         * The receiver must listen with REQUEST_COVER_PAGE and read the Parcelable bitmap under
         * EXTRA_COVER_BITMAP.
         */
        const val REQUEST_COVER_PAGE = "request_cover_page"
        const val EXTRA_COVER_BITMAP = "cover_bmp"
        fun newInstance(): AddCoverPageFragment {
            return AddCoverPageFragment()
        }
    }
}

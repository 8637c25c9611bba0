/*
 * Shows a fax cover page as a full-height bottom sheet. The cover image Uri comes from the
 * fragment arguments that newInstance sets. The text fields are read from the hosting
 * SendFaxActivity's coverPageData. onCreateDialog sizes the sheet and keeps it expanded, and
 * onViewCreated binds the views before the listener and data steps, which both read the lateinit
 * fields.
 */
package com.ralletia.android.printer.ui.fax.cover

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.convertTimeLongToString
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.ui.fax.SendFaxActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Calendar

class CoverPreviewDialogFragment : Hilt_CoverPreviewDialogFragment() {

    private lateinit var viewCover: ScrollView
    private lateinit var tvClose: TextView
    private lateinit var imgCover: ImageView
    private lateinit var tvDateTime: TextView
    private lateinit var tvSubject: TextView
    private lateinit var tvSenderName: TextView
    private lateinit var tvSenderPhone: TextView
    private lateinit var tvReceiverPhone: TextView
    private lateinit var tvNote: TextView

    companion object {
        private const val ARG_URI_COVER = "uri_cover"
        /**
         * The Uri is stored as a Parcelable argument so it is still there when the fragment is
         * recreated; a null Uri is stored as given and reaches Glide as null.
         */
        fun newInstance(uriCover: Uri?): CoverPreviewDialogFragment {
            val fragment = CoverPreviewDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_URI_COVER, uriCover)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, or the created dialog would not use this
        // style.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view can only be looked up once the dialog is shown, which is why this work
        // sits in the show listener; the cast below throws if the superclass dialog is not a
        // BottomSheetDialog.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: View? = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                // A MATCH_PARENT height lets the expanded state fill the window rather than only
                // wrap the content.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Keep the sheet fully expanded whenever the user starts dragging it
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Any drag is reverted to the expanded state, so a swipe never collapses
                        // or hides the sheet and closing is left to tvClose.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cover_preview, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound first, because initListener and initData touch lateinit fields that
        // would throw if read unset.
        initViews(view)
        initListener()
        initData()
    }

    private fun initData() {
        // With no arguments or no stored key this is null.
        val uriCover = arguments?.getParcelable<Uri>(ARG_URI_COVER)
        Glide.with(requireContext()).load(uriCover).into(imgCover)
        // If the host is not SendFaxActivity or has no coverPageData, only the image is loaded and
        // the text views keep their layout defaults.
        val sendFaxActivity = activity as? SendFaxActivity
        if (sendFaxActivity != null) {
            val coverPageData = sendFaxActivity.coverPageData
            if (coverPageData != null) {
                // A null documents list counts as one page; for example 3 documents give "3
                // pages", null gives "1 page", and an empty list gives "0 page" because 0 is not
                // above 1.
                var totalPages = coverPageData.documents?.size ?: 1
                val pageText = if (totalPages > 1) {
                    "$totalPages pages"
                } else {
                    "$totalPages page"
                }
                // The date shown is the moment the preview opens, not a time stored with the cover
                // data.
                val currentDatetime =
                    Calendar.getInstance().timeInMillis.convertTimeLongToString("dd MMM yyyy")
                // The page text and the date are joined through the page_date_time format string.
                tvDateTime.text = getString(R.string.page_date_time, pageText, currentDatetime)
                tvSubject.text = coverPageData.subject
                tvSenderName.text = coverPageData.senderName
                tvSenderPhone.text = coverPageData.senderPhone
                tvReceiverPhone.text = coverPageData.receiverPhone
                tvNote.text = coverPageData.message

            }

        }
    }

    private fun initListener() {
        tvClose.onClickWithAvoidRapidAction { dismiss() }
    }

    private fun initViews(view: View) {
        viewCover = view.findViewById(R.id.viewCover)
        tvClose = view.findViewById(R.id.tvClose)
        imgCover = view.findViewById(R.id.imgCoverPage)
        tvDateTime = view.findViewById(R.id.tvDateTime)
        tvSubject = view.findViewById(R.id.tvSubject)
        tvSenderName = view.findViewById(R.id.tvSenderName)
        tvSenderPhone = view.findViewById(R.id.tvSenderPhone)
        tvReceiverPhone = view.findViewById(R.id.tvReceiverPhone)
        tvNote = view.findViewById(R.id.tvNote)
    }
}

/*
 * Shows the progress and then the success of sending a print request to a share group, inside a
 * parent PrinterBaseDialogFragment. On view creation it reads the group from its arguments, wires
 * the buttons and switches the UI to the sending state with a rotating icon. If the parent holds a
 * local document URI, the file is first uploaded as multipart and the URL returned is passed to
 * sendRequest; otherwise the parent's document URL is sent directly. A successful request switches
 * the UI to the success state after a one-second delay, while a failed request stops the animation
 * and shows a toast.
 */
package com.ralletia.android.printer.ui.printer

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getAndroidDeviceId
import com.ralletia.android.printer.arch.extensions.makeViewInvisible
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.openActivity
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.network.request.SendPrintRequest
import com.ralletia.android.printer.data.network.response.ShareGroupData
import com.ralletia.android.printer.databinding.FragmentDialogSendRequestStatusBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.share.detail.MyGroupDetailActivity
import com.ralletia.android.printer.utils.FilePathUtils
import com.ralletia.android.printer.utils.ToastUtils
import com.ralletia.android.printer.utils.TrackingConfig
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class PrinterRequestStatusDialogFragment :
    Hilt_PrinterRequestStatusDialogFragment(R.layout.fragment_dialog_send_request_status) {
    private val binding: FragmentDialogSendRequestStatusBinding by viewBinding({
        FragmentDialogSendRequestStatusBinding.bind(
            it
        )
    })

    private val viewModel: PrinterRequestViewModel by viewModels()

    /**
     * Kept so stopAnimation can cancel the rotation started for the sending state; null until
     * startRotateAnimation runs.
     */
    private var animation: Animation? = null

    /**
     * Filled from the arguments in onViewCreated; if the fragment was built without newInstance it
     * stays null, and the title name and group id passed on are then null.
     */
    var shareGroup: ShareGroupData? = null

    companion object {

        private const val ARG_SHARE_GROUP = "share_group"

        /**
         * Stores the group as a Parcelable argument, so a fragment recreated by the system still
         * finds it in its arguments.
         */
        fun newInstance(shareGroup: ShareGroupData): PrinterRequestStatusDialogFragment {
            val fragment = PrinterRequestStatusDialogFragment()

            val args = Bundle()
            args.putParcelable(ARG_SHARE_GROUP, shareGroup)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * No base view model is exposed; requests go through the PrinterRequestViewModel above.
     */
    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before handleDisplayViewStatus and sendRequest run, since both use the group's name
        // or id.
        shareGroup = arguments?.getParcelable(ARG_SHARE_GROUP)
        initListener()
        handleDisplayViewStatus(true)

        // Upload the local document first if there is one, otherwise send the request with its URL
        val dialog = parentFragment as? PrinterBaseDialogFragment
        // A URI takes priority: the URL branch runs only when there is no URI, because the upload
        // produces the URL itself.
        dialog?.documentUri?.let {
            uploadDocument(it)
        } ?: kotlin.run {
            val dialog = parentFragment as? PrinterBaseDialogFragment
            sendRequest(dialog?.documentUrl)
        }
        firebaseTracking(
            "Astra_printer_share",
            TrackingConfig.ShareConfig.PRINT.param,
            "request"
        )
    }

    /**
     * true shows the sending title with the group name, spins the icon and hides the notice and
     * Done; false shows the success texts, stops the spin and reveals them.
     */
    fun handleDisplayViewStatus(isSending: Boolean) {
        if (isSending) {
            binding.tvTitle.text = getString(
                R.string.send_request_share_sending_title,
                shareGroup?.shareGroup?.name
            )
            binding.tvDescription.text = getString(R.string.send_request_share_desc_loading)
            binding.imgStatus.setImageResource(R.drawable.ic_share_request_sending)

            startRotateAnimation()
            binding.tvNotice.makeViewInvisible()
            binding.btnDone.makeViewInvisible()
        } else {
            binding.tvTitle.text = getString(R.string.send_request_share_success_title)
            binding.tvDescription.text = getString(R.string.send_request_share_desc_success)
            stopAnimation()
            binding.imgStatus.setImageResource(R.drawable.ic_share_request_success)
            binding.tvNotice.makeViewVisible()
            binding.btnDone.makeViewVisible()
        }
    }

    private fun initListener() {
        // Closing dismisses the parent dialog, which also removes this fragment.
        binding.imgClose.onClickWithAvoidRapidAction {
            val dialog = parentFragment as? PrinterBaseDialogFragment
            dialog?.dismissDialog()
        }

        // Opens the group detail screen with the group under the key "group", then dismisses the
        // parent dialog.
        binding.btnDone.onClickWithAvoidRapidAction {
            requireActivity().openActivity(MyGroupDetailActivity::class.java) {
                putParcelable(
                    "group",
                    shareGroup?.shareGroup
                )
            }
            val dialog = parentFragment as? PrinterBaseDialogFragment
            dialog?.dismissDialog()
        }
    }

    private fun sendRequest(documentUrl: String?) {
        viewModel.requestedPrint(
            shareGroup?.shareGroup?._id,
            SendPrintRequest(
                requireActivity().getAndroidDeviceId(),
                documentUrl
            )
        ).onSuccess {
            // Waits one second before showing success so the sending state stays visible briefly;
            // the coroutine belongs to lifecycleScope and is dropped if the fragment is destroyed.
            lifecycleScope.launch {
                delay(1000)
                handleDisplayViewStatus(false)
            }
        }.onError {
            stopAnimation()
            ToastUtils.showMessage(requireContext(), it.message)
        }.launchIn(lifecycleScope)
    }

    private fun startRotateAnimation() {
        animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
        // fillAfter keeps the icon at the rotation's final transform once it ends.
        animation?.fillAfter = true
        binding.imgStatus.startAnimation(animation)
    }

    private fun stopAnimation() {
        // Only cancels; on success the image resource is then swapped for the success icon.
        animation?.cancel()
    }

    private fun uploadDocument(uri: Uri) {
        // Resolves the content URI to a file path; when no path comes back, nothing is uploaded
        // and no request is sent.
        val filePath: String? = FilePathUtils.getPath(requireContext(), uri)
        filePath?.let { path ->
            val file = File(path)
            // The file is sent as PDF under the multipart form field "image", named after the
            // file.
            val fileRequestBody = file.asRequestBody(
                "application/pdf".toMediaTypeOrNull()
            )
            val documentBody = MultipartBody.Part.createFormData(
                "image",
                file.name,
                fileRequestBody
            )

            viewModel.uploads(
                documentBody
            ).onSuccess {
                // The URL from the upload response becomes the document URL of the print request;
                // it may be null.
                sendRequest(it?.data?.url)
            }.onError({
                ToastUtils.showMessage(requireContext(), it.message)
            }).launchIn(lifecycleScope)
        }
    }
}

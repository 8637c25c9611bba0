/*
 * Shows a list of share requests in a RecyclerView, one row per request, with the requester's
 * name, a document thumbnail, the creation date and a status area. onCreateViewHolder inflates the
 * row binding, the holder's init wires the three click listeners once, and onBind refills every
 * view each time a row is bound. Row clicks and the print/deny buttons report the row's adapter
 * position through callback fields that the owner assigns. The status area depends both on the
 * request status and on whether this device's Android ID matches the group's deviceId.
 */
package com.ralletia.android.printer.ui.share.detail.request

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.formatDate
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.modules.RestModule
import com.ralletia.android.printer.data.models.Group
import com.ralletia.android.printer.data.models.ShareRequest
import com.ralletia.android.printer.data.models.StatusRequest
import com.ralletia.android.printer.databinding.ItemPrintRequestBinding
import com.bumptech.glide.Glide

import com.bumptech.glide.load.engine.DiskCacheStrategy

class ShareRequestAdapter(
    private val shareRequests: List<ShareRequest>,
    private val group: Group?
) :
    RecyclerView.Adapter<ShareRequestAdapter.ShareRequestItemViewHolder>() {

    /**
     * The callbacks are no-ops until the owner replaces them, so clicks do nothing before that;
     * each receives the holder's adapterPosition, which can be RecyclerView.NO_POSITION for a row
     * that is no longer bound.
     */
    internal var onItemClicked: (Int) -> Unit = {}
    internal var printClicked: (Int) -> Unit = {}
    internal var denyClicked: (Int) -> Unit = {}

    inner class ShareRequestItemViewHolder(private val binding: ItemPrintRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder rather than on every bind, and adapterPosition is read
         * at click time, so a recycled holder reports the position it currently shows.
         */
        init {
            binding.root.onClickWithAvoidRapidAction { onItemClicked(adapterPosition) }
            binding.btnPrint.onClickWithAvoidRapidAction { printClicked(adapterPosition) }
            binding.btnDeny.onClickWithAvoidRapidAction { denyClicked(adapterPosition) }
        }

        @SuppressLint("HardwareIds")
        fun onBind(shareRequest: ShareRequest) {
            // The markup bolds the member name and uses <br> to break the sentence onto a second
            // line; Html.fromHtml turns it into styled text.
            val html = "<font color=#132E52><b>${shareRequest.memberName}</b></font>" +
                    "<font color=#132E52> is requesting to print a<br>document"
            // API 24 and later use the overload that takes a mode flag; older versions fall back
            // to the deprecated single-argument call.
            binding.tvName.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            }

            when {
                // Missing, PDF and ".undefined" URLs get a fixed thumbnail instead of being loaded
                // as images.
                shareRequest.documentUrl == null ||
                        shareRequest.documentUrl?.endsWith(".pdf") == true ||
                        shareRequest.documentUrl?.endsWith(".undefined") == true -> {
                    binding.imgContent.setImageResource(R.drawable.ic_pdf_thumbnail_default)
                }
                else -> {
                    // Relative document paths are resolved against the server host
                    Glide.with(binding.root.context)
                        .load(
                            if (shareRequest.documentUrl?.startsWith("http") == true)
                                shareRequest.documentUrl
                            else
                                RestModule.mediaHost("https://api.example") + shareRequest.documentUrl
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgContent)
                }
            }
            // Converts the ISO-style timestamp into the "MM/dd/yyyy" form; a null createdAt sets
            // the text to null, which also clears the date left by a recycled row.
            binding.tvDateTime.text =
                shareRequest.createdAt?.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yyyy")

            // Status is compared against the enum's value; a status that matches none of the three
            // branches leaves the buttons and icon as the previously bound row left them.
            when (shareRequest.status) {
                StatusRequest.PENDING.value -> {
                    // ANDROID_ID identifies this device and is compared with the group's device to
                    // decide who may act on the request.
                    val currentDeviceId =
                        Settings.Secure.getString(
                            binding.root.context.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )

                    // Only the group's own device gets the print/deny buttons; every other device
                    // sees the pending icon. With a null group the right side is null, so the
                    // buttons appear only if getString also returned null.
                    if (currentDeviceId == group?.deviceId) {
                        binding.buttonsLayout.makeViewVisible()
                        binding.imgStatus.makeViewGone()
                    } else {
                        binding.buttonsLayout.makeViewGone()
                        binding.imgStatus.makeViewVisible()
                        binding.imgStatus.setImageResource(R.drawable.ic_status_pending)
                    }

                }

                StatusRequest.ALLOW.value -> {
                    binding.buttonsLayout.makeViewGone()
                    binding.imgStatus.makeViewVisible()
                    binding.imgStatus.setImageResource(R.drawable.ic_status_done)
                }

                StatusRequest.DENIED.value -> {
                    binding.buttonsLayout.makeViewGone()
                    binding.imgStatus.makeViewVisible()
                    binding.imgStatus.setImageResource(R.drawable.ic_status_denied)
                }
            }

        }

    }

    /**
     * Row count is fixed by the list passed to the constructor; the adapter never changes it.
     */
    override fun getItemCount(): Int = shareRequests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareRequestItemViewHolder {
        val binding = ItemPrintRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareRequestItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShareRequestItemViewHolder, position: Int) {
        // The holder's onBind does all view updates; the adapter only picks the request at that
        // position.
        holder.onBind(shareRequest = shareRequests[position])
    }
}

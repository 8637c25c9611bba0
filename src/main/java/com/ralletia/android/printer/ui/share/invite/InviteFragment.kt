/*
 * Shows a group's code as text and as a QR image, and shares both through a send intent. initViews
 * reads the group from the parent InviteBaseDialogFragment, so this code relies on that parent
 * having filled myGroup first; with no group there, the text is empty and the encoder is given
 * null content. The invite button later takes the bitmap back out of the image view, writes it to
 * a JPEG file and sends it with the code as text.
 */
package com.ralletia.android.printer.ui.share.invite

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.FragmentDialogInviteBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.utils.ImageUtils
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException

@AndroidEntryPoint
class InviteFragment : Hilt_InviteFragment(R.layout.fragment_dialog_invite) {

    companion object {
        /**
         * Width and height in pixels passed to the encoder, giving a square 400 by 400 QR bitmap.
         */
        private const val QRCODE_SIZE = 400

        fun newInstance(): InviteFragment {
            return InviteFragment()
        }
    }

    private val binding by viewBinding(FragmentDialogInviteBinding::bind)

    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    private fun initListener() {
        // click
        binding.tvCancel.onClickWithAvoidRapidAction {
            (parentFragment as? InviteBaseDialogFragment)?.dismissDialog()
        }

        binding.tvHowItWork.onClickedWithShowAds("Invite") {
            val dialog = HowItWorkDialogFragment.newInstance()
            dialog.show(childFragmentManager, HowItWorkDialogFragment::class.java.simpleName)
        }
        binding.btnInvite.onClickedWithShowAds("Invite") {
            val drawable = binding.imgQRCode.drawable as BitmapDrawable
            val bitmap = drawable.bitmap
            val group = (parentFragment as? InviteBaseDialogFragment)?.myGroup
            // An absent group is sent as an empty code text.
            share(group?.code ?: "", bitmap)
        }
    }

    private fun initViews() {
        val group = (parentFragment as? InviteBaseDialogFragment)?.myGroup
        // group code
        binding.tvCode.text = group?.code

        // qr code
        try {
            val bitmap = BarcodeEncoder().encodeBitmap(group?.code, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE)
            binding.imgQRCode.setImageBitmap(bitmap)
        } catch (e: Exception) {
            // the QR code image stays empty when encoding fails
        }
    }

    private fun share(code: String, bitmap: Bitmap) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/jpeg"
        val bytes = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG setting; the bytes are held in memory and only then
        // copied to the file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        ImageUtils.createImageFile(requireContext())
        val imageFile = ImageUtils.createImageFile(requireContext())
        val fo: FileOutputStream
        try {
            imageFile?.createNewFile()
            fo = FileOutputStream(imageFile)
            fo.use { it.write(bytes.toByteArray()) }
        } catch (e: IOException) {
            e.printStackTrace()
            // On a write failure nothing is shared.
            return
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, code)
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(ImageUtils.currentPhotoPath))
        // The chooser lets the user pick the receiving app; the stream extra points to
        // ImageUtils.currentPhotoPath rather than to imageFile directly.
        startActivity(Intent.createChooser(shareIntent, "Share Code"))
    }

}

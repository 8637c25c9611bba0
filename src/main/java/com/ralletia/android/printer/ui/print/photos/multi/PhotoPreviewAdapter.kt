/*
 * Shows a list of photo URIs as square previews loaded with Glide. Each holder computes its side
 * once, from the screen width minus three margins, and applies it on every bind.
 */
package com.ralletia.android.printer.ui.print.photos.multi

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.widthScreen
import com.ralletia.android.printer.databinding.ItemPhotoPreviewBinding
import com.bumptech.glide.Glide

class PhotoPreviewAdapter(private val photos: List<Uri>) : RecyclerView.Adapter<PhotoPreviewAdapter.PhotoItemViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    inner class PhotoItemViewHolder(val binding: ItemPhotoPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var width: Int
        private var height: Int

        /**
         * Computed once per holder; a 1080px screen with a 40px margin gives a 960x960 cell.
         */
        init {
            val margin = itemView.context.resources.getDimension(R.dimen.margin_20)
            width = (itemView.context.widthScreen - (margin * 3)).toInt()
            height = width
        }

        fun onBind(photo: Uri) {
            binding.apply {
                // Both the item and the image view are forced to the computed square, overriding
                // whatever sizes the inflated layout declares.
                itemView.layoutParams.width = width
                itemView.layoutParams.height = height
                imgPhotoPreview.layoutParams.width = width
                imgPhotoPreview.layoutParams.height = height
                Glide.with(itemView.context).load(photo).into(imgPhotoPreview)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoItemViewHolder {
        return PhotoItemViewHolder(
            ItemPhotoPreviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: PhotoItemViewHolder, position: Int) {
        // The position indexes the list directly, so the item count must match the size of photos.
        holder.onBind(photos[position])
    }
}

/*
 * Shows Photo files as square thumbnails, four per row, each with a number badge and a selection
 * overlay. A click reports only the adapter position through onItemClicked. The owner decides the
 * selection and passes it back with updatePositionSelected. Cell sizes are computed once per
 * holder from the screen width.
 */
package com.ralletia.android.printer.ui.print.photos.multi

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.data.models.Photo
import com.ralletia.android.printer.databinding.ItemPhotoBinding
import com.bumptech.glide.Glide
import java.io.File

class AlbumAdapter(
    private val photos: List<Photo>
) : RecyclerView.Adapter<AlbumAdapter.PhotoItemViewHolder>() {

    internal var onItemClicked: (position: Int) -> Unit = { _ -> }
    /**
     * -1 matches no position, so no overlay appears until a position is set.
     */
    private var positionSelected = -1

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: PhotoItemViewHolder, position: Int) {
        holder.onBind(photos[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoItemViewHolder {
        return PhotoItemViewHolder(
            ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Only stores the index and does not notify the adapter. The overlay moves only when the
     * affected rows are bound again.
     */
    internal fun updatePositionSelected(position: Int) {
        positionSelected = position
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class PhotoItemViewHolder(
        val binding: ItemPhotoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var width = 0
        private var height = 0

        init {
            // Square cells: four per row, separated by five margins
            val margin = itemView.context.resources.getDimension(R.dimen.margin_1)
            // For example, a 1080 px screen with a 4 px margin gives (1080 - 20) / 4 = 265 px.
            // toInt drops any fraction.
            width = ((itemView.context.getWidthScreen() - margin * 5) / 4).toInt()
            height = width
            // adapterPosition is read at click time, so it follows later moves. During a pending
            // removal it can be RecyclerView.NO_POSITION (-1).
            itemView.onClickWithAvoidRapidAction { onItemClicked.invoke(adapterPosition) }
        }

        fun onBind(photo: Photo) {
            with(binding) {
                // The sizes are reapplied on every bind so that the cell and the image ignore the
                // sizes from the inflated layout.
                itemView.layoutParams.width = width
                itemView.layoutParams.height = height
                imgPhoto.layoutParams.width = width
                imgPhoto.layoutParams.height = height
                Glide.with(itemView.context)
                    .load(Uri.fromFile(File(photo.path)))
                    .into(imgPhoto)
                // A number of 0 means the photo is unnumbered and shows an empty outlined circle.
                // Any other value is shown on a blue circle, so 3 shows "3".
                if (photo.number == 0) {
                    tvNumber.text = ""
                    this.tvNumber.setBackgroundResource(R.drawable.bg_circle_transparent_has_stroke_white)
                } else {
                    tvNumber.text = photo.number.toString()
                    tvNumber.setBackgroundResource(R.drawable.bg_circle_blue)
                }
                // Compares against the stored selection, so only the bound row at that index shows
                // the overlay.
                this.viewSelected.visibility = if (adapterPosition == positionSelected) View.VISIBLE else View.GONE
            }
        }
    }
}

/*
 * Models one item of a collection list that is decoded from JSON by kotlinx.serialization and
 * passed between Android components as a Parcelable. The JSON keys "feature" and "__v" map to
 * isFeature and v. getImageUrl builds an image URL, preferring a server-side resize path for
 * sources under "/media/". writeToParcel and Creator.createFromParcel use the same field order, so
 * a change to one must be mirrored in the other.
 */
package com.ralletia.android.printer.data.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.modules.RestModule
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Collection(
    val file: Thumbnail? = null,
    val thumbnail: Thumbnail? = null,
    val position: Int = 0,
    val isActive: Boolean = false,
    @SerialName(value = "feature") val isFeature: Boolean = false,
    val _id: String? = null,
    val name: String? = null,
    val printableCollection: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    @SerialName(value = "__v") val v: Int? = 0,
    var isLocked: Boolean = false
) : Parcelable {

    // Prefers a resized "/media/" image (thumbnail first, then file); otherwise the plain thumbnail URL.
    internal fun getImageUrl(context: Context, width: Int, height: Int): String {
        // Fallback when neither source is under "/media/"; if thumbnail or its src is null, the
        // result is an empty string.
        val baseImageUrl = thumbnail?.src?.let { RestModule.mediaHost("https://printer-api.example") + it } ?: ""
        // The prefix check is case-sensitive, so "/Media/x" does not count.
        val isImageSrcValid = (thumbnail?.src?.startsWith("/media/", false) == true)
        val isImageFileValid = (file?.src?.startsWith("/media/", false) == true)
        when {
            // Both !! are safe here because isImageSrcValid is only true when thumbnail.src is
            // non-null. For example, "/media/a.png" becomes "a.png", which is formatted with width
            // and height.
            isImageSrcValid -> return RestModule.mediaHost("https://printer-api.example") + "/api/v1/uploads/resize/" + context.getString(
                R.string.image_upload_resize, thumbnail!!.src!!.removePrefix("/media/"), width, height
            )
            // Reached only when the thumbnail is not a "/media/" source, so file is used as the
            // second choice.
            isImageFileValid -> return RestModule.mediaHost("https://printer-api.example") + "/api/v1/uploads/resize/" + context.getString(
                R.string.image_upload_resize, file!!.src!!.removePrefix("/media/"), width, height
            )
            else -> return baseImageUrl
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Thumbnail gets a 0/1 presence flag so the reader knows whether a Thumbnail
        // body follows.
        if (file == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            file.writeToParcel(parcel, flags)
        }
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
        parcel.writeInt(position)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isFeature) 1 else 0)
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeString(printableCollection)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // A null v writes only the 0 flag, which the reader turns back into null rather than 0.
        if (v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(v)
        }
        parcel.writeInt(if (isLocked) 1 else 0)
    }

    companion object {
        /**
         * Android looks up a static CREATOR field by reflection, so it must be exposed as a Java
         * field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Collection> = Creator()
    }

    class Creator : Parcelable.Creator<Collection> {
        override fun createFromParcel(parcel: Parcel): Collection {
            // The arguments are positional and follow the constructor order, which is also the
            // order writeToParcel wrote them.
            return Collection(
                parcel.readInt().let {
                    if (it == 0) null else parcelableCreator<Thumbnail>().createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null else parcelableCreator<Thumbnail>().createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Collection?> {
            return arrayOfNulls(size)
        }
    }
}

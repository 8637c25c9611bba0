/*
 * A fax record that is decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * through SerialName, and passed between Android components as a Parcelable. writeToParcel writes
 * the fields in constructor order, and Creator.createFromParcel reads them back in that same
 * order, so the two must change together. Nullable Boolean and Int values carry a leading presence
 * flag.
 */
package com.ralletia.android.printer.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * numberOfPages is a non-null Int with no default, so JSON decoding fails when that key is absent.
 */
@Serializable
data class Fax(
    val contact: String? = null,
    @SerialName("has_cover_page") val hasCoverPage: Boolean?,
    val _id: String? = null,
    val sender: String? = null,
    val receiver: String? = null,
    @SerialName("media_url") val mediaUrl: String? = null,
    val status: String? = null,
    @SerialName("fax_sid") val faxSid: String? = null,
    @SerialName("date_created") val dateCreated: String? = null,
    @SerialName("date_updated") val dateUpdated: String? = null,
    @SerialName("number_of_pages") val numberOfPages: Int,
    val timer: String?,
    val thumbnail: String?,
    val createdAt: String?,
    val updatedAt: String?,
    @SerialName("__v") val v: Int? = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(contact)
            // A null hasCoverPage writes a single 0, while true writes 1 then 1, so the reader has
            // to check the flag before reading a value.
            if (hasCoverPage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasCoverPage) 1 else 0)
            }
            writeString(_id)
            writeString(sender)
            writeString(receiver)
            writeString(mediaUrl)
            writeString(status)
            writeString(faxSid)
            writeString(dateCreated)
            writeString(dateUpdated)
            writeInt(numberOfPages)
            writeString(timer)
            writeString(thumbnail)
            writeString(createdAt)
            writeString(updatedAt)
            // The same flag scheme applies here: a v of 3 is written as 1 then 3.
            if (v == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(v)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fax> = Creator()
    }

    class Creator : Parcelable.Creator<Fax> {
        override fun createFromParcel(parcel: Parcel): Fax {
            return with(parcel) {
                // The arguments are positional reads, so any change in order shifts every later
                // field.
                Fax(
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<Fax?> {
            return arrayOfNulls(size)
        }
    }
}

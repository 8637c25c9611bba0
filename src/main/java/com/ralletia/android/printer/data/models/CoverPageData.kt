/*
 * Carries cover page details (receiver and sender contacts, subject, message, an optional logo and
 * an optional document list) through a Parcel. writeToParcel flattens them in a fixed order, and
 * the Parcel constructor rebuilds them in that same order. Any field added to one side must be
 * added at the same position on the other.
 */
package com.ralletia.android.printer.data.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CoverPageData(
    var receiverPhone: String = "",
    var documents: List<DocumentItem>? = null,
    var senderName: String = "",
    var senderPhone: String = "",
    var senderEmail: String = "",
    var subject: String = "",
    var message: String = "",
    var logo: Uri? = null
) : Parcelable {

    /**
     * The non-null assertions on the strings hold for parcels from writeToParcel, because it
     * writes only non-nullable String properties.
     */
    constructor(parcel: Parcel) : this(
        receiverPhone = parcel.readString()!!,
        // A presence flag precedes the size and items of the document list
        documents = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val docList = ArrayList<DocumentItem>(size)
            for (i in 0 until size) {
                // Items are read through DocumentItem's creator directly, which mirrors the
                // per-item writeToParcel calls; no class name is stored for each item.
                docList.add(DocumentItem.createFromParcel(parcel))
            }
            docList
        },
        senderName = parcel.readString()!!,
        senderPhone = parcel.readString()!!,
        senderEmail = parcel.readString()!!,
        subject = parcel.readString()!!,
        message = parcel.readString()!!,
        logo = parcel.readParcelable<Uri>(CoverPageData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiverPhone)
        // The flag keeps an empty list distinct from null. For example, two documents are written
        // as 1, then 2, then both items.
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documents!!.size)
            for (document in documents!!) {
                document.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(senderName)
        parcel.writeString(senderPhone)
        parcel.writeString(senderEmail)
        parcel.writeString(subject)
        parcel.writeString(message)
        // writeParcelable also accepts a null logo, which reads back as null.
        parcel.writeParcelable(logo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks up this CREATOR; newArray returns nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CoverPageData> {
        override fun createFromParcel(parcel: Parcel): CoverPageData {
            return CoverPageData(parcel)
        }

        override fun newArray(size: Int): Array<CoverPageData?> {
            return arrayOfNulls(size)
        }
    }
}

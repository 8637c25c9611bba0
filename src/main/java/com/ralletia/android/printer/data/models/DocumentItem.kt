/*
 * Lets a picked fax document travel in a Bundle or Intent: writeToParcel stores the uri and then
 * the PDF flag, and CREATOR rebuilds the item through the Parcel constructor.
 */
package com.ralletia.android.printer.data.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A document picked for a fax: its uri and whether it is read as a PDF.
 */
data class DocumentItem(val uri: Uri?, val isPdfFile: Boolean) : Parcelable {

    /**
     * Reads back in writeToParcel's order, uri first and then the flag, where only 1 counts as a
     * PDF.
     */
    constructor(parcel: Parcel) : this(
        uri = parcel.readParcelable<Uri>(DocumentItem::class.java.classLoader),
        isPdfFile = parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(if (isPdfFile) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentItem> {
        override fun createFromParcel(parcel: Parcel): DocumentItem {
            return DocumentItem(parcel)
        }

        override fun newArray(size: Int): Array<DocumentItem?> {
            return arrayOfNulls(size)
        }
    }
}

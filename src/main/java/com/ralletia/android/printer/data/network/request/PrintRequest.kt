/*
 * Holds a device ID and a status that can be serialized with kotlinx.serialization or sent through
 * an Android Parcel, with writing and reading the two strings in matching order.
 */
package com.ralletia.android.printer.data.network.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PrintRequest(
    val deviceId: String,
    val status: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(deviceId)
        out.writeString(status)
    }

    class Creator : Parcelable.Creator<PrintRequest> {
        override fun createFromParcel(parcel: Parcel): PrintRequest {
            // Reads in the order writeToParcel wrote them; !! throws if a read yields null.
            return PrintRequest(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PrintRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrintRequest> = Creator()
    }
}

/*
 * Member details with device id, name and email, all optional and null by default.
 */
package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Member(val deviceId: String? = null, val name: String? = null,
                  val email: String? = null) : Parcelable

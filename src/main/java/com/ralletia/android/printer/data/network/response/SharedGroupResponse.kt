/*
 * Models a shared-group reply holding a nullable status and a nullable Group.
 */
package com.ralletia.android.printer.data.network.response

import android.os.Parcelable
import com.ralletia.android.printer.data.models.Group
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code, so the reply can travel in Android Bundles.
 */
@Parcelize
@Serializable
class SharedGroupResponse(
    val status: String?,
    val data : Group?
):Parcelable

/*
 * Groups background, title and description resource ids for one tutorial item, Parcelable so it
 * can be passed between components.
 */
package com.ralletia.android.printer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TutorialItem(
    val backgroundResourceId: Int,
    val titleResource: Int,
    val descriptionResource: Int
) : Parcelable

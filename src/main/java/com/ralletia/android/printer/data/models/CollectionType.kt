/*
 * Serializable model of a collection group with display position, active and feature flags, and
 * nested items.
 */
package com.ralletia.android.printer.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys "feature" and "__v" map to isFeature and v.
 */
@Serializable
data class CollectionType(
    val thumbnail: Thumbnail?,
    val position: Int,
    val isActive: Boolean,
    @SerialName("feature") val isFeature: Boolean,
    val _id: String?,
    val name: String?,
    val createdAt: String?,
    val updatedAt: String?,
    @SerialName("__v") val v: Int?,
    val items: List<Collection>?,
    val id: String?,
)

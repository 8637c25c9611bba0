/*
 * Describes a tracking record decoded with kotlinx.serialization.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.Serializable

/**
 * Property names match the JSON keys as written, including _id and __v, and all accept null.
 */
@Serializable
data class DataTrackingResponse(
    val _id : String?,
    val action : String?,
    val value : String?,
    val createdAt : String?,
    val updatedAt : String?,
    val __v : Int?
)

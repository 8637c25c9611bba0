/*
 * Holds one serializable record of status flag, identifiers, name, brand, version number and
 * timestamps, all nullable.
 */
package com.ralletia.android.printer.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Compatible(

    val status: Boolean?,
    val _id: String?,
    val name: String?,
    val __v: Int?,
    val brand: String?,
    val createdAt: String?,
    val updatedAt: String?

)

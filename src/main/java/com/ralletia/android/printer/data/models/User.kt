/*
 * Holds a user record decoded with kotlinx.serialization, mapping the JSON keys "full_name" and
 * "__v" onto the Kotlin names fullName and v.
 */
package com.ralletia.android.printer.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three Boolean properties are non-null and have no defaults, so decoding fails if isPremium,
 * isActive or hasPassword is missing.
 */
@Serializable
data class User(
    val role: String?,
    val credits: Int?,
    val isPremium: Boolean,
    val isActive: Boolean,
    val _id: String?,
    val email: String?,
    @SerialName("full_name") val fullName: String?,
    val createdAt: String?,
    val updatedAt: String?,
    @SerialName("__v") val v: Int?,
    val id: String?,
    val hasPassword: Boolean
)

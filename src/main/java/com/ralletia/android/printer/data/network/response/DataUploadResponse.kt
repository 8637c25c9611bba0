/*
 * Holds an upload result's url and title, decoded with kotlinx.serialization.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.Serializable

/**
 * A plain class, so it has no generated equals or copy.
 */
@Serializable
class DataUploadResponse(
    val url: String?,
    val title: String?
)

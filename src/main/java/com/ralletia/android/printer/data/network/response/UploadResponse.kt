/*
 * Wraps an upload reply around a nullable DataUploadResponse payload.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.Serializable

@Serializable
class UploadResponse(val data : DataUploadResponse?)

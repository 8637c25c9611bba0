/*
 * Wraps a tracking reply around a nullable DataTrackingResponse payload.
 */
package com.ralletia.android.printer.data.network.response

import kotlinx.serialization.Serializable

@Serializable
class TrackingResponse(val data: DataTrackingResponse?)

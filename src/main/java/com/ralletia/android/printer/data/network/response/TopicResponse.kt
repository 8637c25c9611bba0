/*
 * Wraps a reply whose data is a nullable list of Topic items.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.Topic
import kotlinx.serialization.Serializable

@Serializable
class TopicResponse(
    val data: List<Topic>?
)

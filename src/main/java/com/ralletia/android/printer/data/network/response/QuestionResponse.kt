/*
 * Decodes a JSON body whose "data" key holds Question objects into a mutable ArrayList, or null
 * when that value is null.
 */
package com.ralletia.android.printer.data.network.response

import com.ralletia.android.printer.data.models.Question
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class QuestionResponse(
    @SerialName("data")
    val data : ArrayList<Question>?)

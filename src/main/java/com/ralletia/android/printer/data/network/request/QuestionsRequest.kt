/*
 * Serializable request body naming the topics and how many questions are wanted.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class QuestionsRequest(
    val topics: List<String>,
    val numberOfQuestion: Int
)

/*
 * Serializable issue report body in which each field defaults to null, so any of them can be left
 * unset.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ReportIssueRequest(
    val description: String? = null,
    val name: String? = null,
    val email: String? = null
)

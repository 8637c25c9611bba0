/*
 * Serializable fax request body with a page count, recipient and media URL, each defaulting to 1
 * or empty.
 */
package com.ralletia.android.printer.data.network.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The page count serializes under the key numberOfPages, not its property name.
 */
@Serializable
data class FaxsRequest (

    @SerialName("numberOfPages")
    val number_of_pages : Int = 1,
    val to : String = "",
    val mediaUrl : String = ""

)

/*
 * Turns Retrofit responses and thrown exceptions into the app's ErrorModel values.
 * Response.toError first asks exceptionOnSuccessResponse, so a successful response whose body is a
 * BaseResponse yields that body's error fields; otherwise it decodes the error body.
 * Throwable.toError maps connection failures to fixed local error codes and messages.
 */
package com.ralletia.android.printer.arch.extensions

import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.error.ErrorModel.Http
import com.ralletia.android.printer.data.error.ErrorModel.LocalError
import com.ralletia.android.printer.data.error.ErrorModel.LocalErrorException
import com.ralletia.android.printer.data.network.response.BaseResponse
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * Reading the error body sits outside the try, so an IOException from it reaches the caller
 * instead of becoming an ApiError.
 */
@Throws(IOException::class)
fun <T> Response<T>.toError(): Http {
    // The error body can be read only once; a body that does not decode gives the unknown message.
    val errorBody = this.errorBody()?.string().orEmpty()
    return try {
        exceptionOnSuccessResponse() ?: Http.ApiError(
            code = "${this.code()}",
            message = Json { ignoreUnknownKeys = true }.decodeFromString<BaseResponse>(
                string = errorBody
            ).error?.message ?: LocalErrorException.UN_KNOW_EXCEPTION.message,
            url = this.raw().request.url.toString()
        )
    } catch (e: Exception) {
        // Any failure inside the try, JSON decoding included, keeps the HTTP status and request
        // URL but uses the unknown-error message.
        Http.ApiError(
            code = "${this.code()}",
            message = LocalErrorException.UN_KNOW_EXCEPTION.message,
            url = this.raw().request.url.toString()
        )
    }
}

/**
 * Returns an ApiError for every successful response with a BaseResponse body; its code and message
 * come from error and may be null.
 */
fun <T> Response<T>.exceptionOnSuccessResponse(): Http? {
    if (this.isSuccessful) {
        // let is inline, so the labelled return leaves the whole function with the ApiError; a
        // body that is not a BaseResponse yields null and falls through to the final return.
        body()?.let<T, Nothing?> {
            when (it) {
                is BaseResponse -> return@exceptionOnSuccessResponse Http.ApiError(
                    code = it.error?.code,
                    message = it.error?.message,
                    url = this.raw().request.url.toString()
                )
                else -> null
            }
        }
    }
    return null
}

fun Throwable.toError(): ErrorModel {
    // UnknownHostException and ConnectException share the no-internet error; any other throwable
    // keeps its own message, which becomes the text "null" if it has none.
    val error = when (this) {
        is SocketTimeoutException -> LocalError(
            message = LocalErrorException.REQUEST_TIME_OUT_EXCEPTION.message,
            code = LocalErrorException.REQUEST_TIME_OUT_EXCEPTION.code
        )
        is UnknownHostException -> LocalError(
            message = LocalErrorException.NO_INTERNET_EXCEPTION.message,
            code = LocalErrorException.NO_INTERNET_EXCEPTION.code
        )
        is ConnectException -> LocalError(
            message = LocalErrorException.NO_INTERNET_EXCEPTION.message,
            code = LocalErrorException.NO_INTERNET_EXCEPTION.code
        )
        else -> LocalError(
            message = this.message.toString(),
            code = "1014"
        )
    }
    return error
}

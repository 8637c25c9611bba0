/*
 * Runs a Retrofit call and returns its body, throwing what response.toError() builds when the call
 * fails or a successful response has a null body.
 */
package com.ralletia.android.printer.arch.extensions

import com.ralletia.android.printer.data.error.ErrorModel
import retrofit2.Response
import java.io.IOException

@Throws(ErrorModel.Http::class, IOException::class)
fun <T> apiCall(block: () -> Response<T>): T {
    val response = block()
    val result = response.body()
    return when (response.isSuccessful && result != null) {
        true -> result
        false -> throw response.toError()
    }
}

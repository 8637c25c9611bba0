/*
 * Runs the remote upload of one multipart file part inside a cold Flow, emitting a single
 * FlowResult per collection: Success with the UploadResponse, or Error.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.response.UploadResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

fun PrinterRepository.uploads(
    file: MultipartBody.Part
): Flow<FlowResult<UploadResponse>> = flow {
    try {
        emit(
            value = FlowResult.Success(
                value = printerRemoteDataSource.uploads(
                    file = file
                )
            )
        )
    } catch (error: ErrorModel) {
        // A failure already typed as ErrorModel is forwarded as it is; only other exceptions are
        // printed and converted.
        emit(value = FlowResult.Error(error = error))
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        emit(value = FlowResult.Error(error = throwable.toError()))
    }
}

/*
 * Exposes the remote updateShowNotification call as a cold Flow: each collection makes one call
 * and emits exactly one FlowResult, either Success with the raw ResponseBody or Error.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.NotificationGroupRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

fun PrinterRepository.updateShowNotification(
    shareGroupId: String,
    memberDeviceId: String,
    ownerDeviceId: String,
    request: NotificationGroupRequest
): Flow<FlowResult<ResponseBody>> = flow {
    // The three ids and the request are passed to the data source unchanged and by name, so their
    // order here cannot swap them.
    try {
        emit(
            value = FlowResult.Success(
                value = printerRemoteDataSource.updateShowNotification(
                    shareGroupId = shareGroupId,
                    memberDeviceId = memberDeviceId,
                    ownerDeviceId = ownerDeviceId,
                    request = request
                )
            )
        )
    } catch (error: ErrorModel) {
        emit(value = FlowResult.Error(error = error))
    } catch (throwable: Exception) {
        // Any other exception is printed and mapped through toError, so it reaches collectors as
        // FlowResult.Error instead of being thrown.
        throwable.printStackTrace()
        emit(value = FlowResult.Error(error = throwable.toError()))
    }
}

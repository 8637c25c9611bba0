/*
 * Calls getQuizzTopics inside a cold flow; each collection makes a fresh call and emits a Success
 * with the TopicResponse or an Error.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.response.TopicResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PrinterRepository.quizzTopicsFlow(): Flow<FlowResult<TopicResponse>> = flow {
    try {
        val response = printerRemoteDataSource.getQuizzTopics()
        emit(FlowResult.Success(response))
    } catch (error: ErrorModel) {
        emit(FlowResult.Error(error))
    } catch (ex: Exception) {
        ex.printStackTrace()
        emit(FlowResult.Error(ex.toError()))
    }
}

/*
 * Runs getQuestions with the given QuestionsRequest each time the returned flow is collected,
 * emitting a Success holding the QuestionResponse or an Error built from whatever the call throws.
 */
package com.ralletia.android.printer.data.repositories

import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.toError
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.network.request.QuestionsRequest
import com.ralletia.android.printer.data.network.response.QuestionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PrinterRepository.questionsFlow(questionsRequest: QuestionsRequest): Flow<FlowResult<QuestionResponse>> = flow {
    try {
        val response = printerRemoteDataSource.getQuestions(questionsRequest)
        emit(FlowResult.Success(response))
    } catch (error: ErrorModel) {
        emit(FlowResult.Error(error))
    } catch (ex: Exception) {
        // Exceptions other than ErrorModel are printed, then converted by toError for
        // FlowResult.Error.
        ex.printStackTrace()
        emit(FlowResult.Error(ex.toError()))
    }
}

/*
 * Exposes the question lookup for a QuestionsRequest as a Flow of FlowResult for the UI, with
 * loading and common error handling from ViewModelState applied around the flow returned by
 * printerRepository.
 */
package com.ralletia.android.printer.ui.print.quizz.question

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.QuestionsRequest
import com.ralletia.android.printer.data.network.response.QuestionResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class QuestionViewModel : BaseViewModel() {

    /**
     * The repository flow passes through ViewModelState.withLoading, then ViewModelState.withCommonErrors, and each call receives this view
     * model.
     */
    fun getQuestions(request: QuestionsRequest): Flow<FlowResult<QuestionResponse>> =
        ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.getQuestions(request), this), this)
}

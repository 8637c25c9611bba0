package com.ralletia.android.printer.ui.print.quizz.question

import androidx.lifecycle.b1_2
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.request.QuestionsRequest
import com.ralletia.android.printer.data.network.response.QuestionResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class QuestionViewModel : BaseViewModel() {

    /**
     * The repository flow passes through b1_2.b, then b1_2.a, and each call receives this view
     * model.
     */
    fun getQuestions(request: QuestionsRequest): Flow<FlowResult<QuestionResponse>> =
        b1_2.a(b1_2.b(printerRepository.getQuestions(request), this), this)
}

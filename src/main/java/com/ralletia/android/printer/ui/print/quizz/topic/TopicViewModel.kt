/*
 * Exposes quiz topics as a flow of results. The repository flow is wrapped first with
 * loading-state handling bound to this view model, and then with common error handling, before
 * TopicFragment collects it.
 */
package com.ralletia.android.printer.ui.print.quizz.topic

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.response.TopicResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopicViewModel @Inject constructor() : BaseViewModel() {
    fun getQuizzTopics(): kotlinx.coroutines.flow.Flow<FlowResult<TopicResponse>> =
        ViewModelState.withCommonErrors(ViewModelState.withLoading(printerRepository.getQuizzTopics(), this), this)
}

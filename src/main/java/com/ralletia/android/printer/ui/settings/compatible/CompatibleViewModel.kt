/*
 * Wraps the repository's paged compatible-printer query in a Flow that also drives this view
 * model's loading state and sends any error to an ErrorReporter.
 */
package com.ralletia.android.printer.ui.settings.compatible

import androidx.lifecycle.ViewModelState
import androidx.lifecycle.ErrorReporter
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.data.network.response.CompatibleResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class CompatibleViewModel : BaseViewModel() {

    fun getCompatibles(name: String, page: Int): Flow<FlowResult<CompatibleResponse>> =
        ViewModelState.withLoading(printerRepository.getCompatibles(name, page), this)
            .onError(ErrorReporter(this, null))
}

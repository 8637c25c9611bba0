/*
 * Passes the paged collections request to the repository and returns its flow wrapped first in
 * this view model's loading handling, then in common error handling.
 */
package com.ralletia.android.printer.ui.printables

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.response.CollectionResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class CollectionViewModel : BaseViewModel() {

    fun getCollections(
        populate: String,
        sort: String,
        page: Int
    ): Flow<FlowResult<CollectionResponse>> {
        return ViewModelState.withCommonErrors(
            ViewModelState.withLoading(printerRepository.getCollections(populate, sort, page), this),
            this
        )
    }
}

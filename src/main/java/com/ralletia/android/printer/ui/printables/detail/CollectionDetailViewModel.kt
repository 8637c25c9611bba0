/*
 * Requests one page of a collection's detail from the repository and returns the flow wrapped in
 * this view model's loading and common error handling; collectionId may be null and is passed
 * through unchanged.
 */
package com.ralletia.android.printer.ui.printables.detail

import androidx.lifecycle.ViewModelState
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.data.network.response.CollectionDetailResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class CollectionDetailViewModel : BaseViewModel() {

    fun getCollectionDetail(
        collectionId: String?,
        page: Int
    ): Flow<FlowResult<CollectionDetailResponse>> {
        return ViewModelState.withCommonErrors(
            ViewModelState.withLoading(printerRepository.getCollectionDetail(collectionId, page), this),
            this
        )
    }
}

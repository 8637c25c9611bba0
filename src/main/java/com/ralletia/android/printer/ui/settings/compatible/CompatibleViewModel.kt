package com.ralletia.android.printer.ui.settings.compatible

import androidx.lifecycle.b1_2
import androidx.lifecycle.c1_2
import com.ralletia.android.printer.arch.extensions.FlowResult
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.data.network.response.CompatibleResponse
import com.ralletia.android.printer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class CompatibleViewModel : BaseViewModel() {

    /**
     * Returns one page of results for name; the fragment passes the brand as /name/i and counts
     * pages from 1.
     */
    fun getCompatibles(name: String, page: Int): Flow<FlowResult<CompatibleResponse>> =
        b1_2.b(printerRepository.getCompatibles(name, page), this)
            .onError(c1_2(this, null))
}

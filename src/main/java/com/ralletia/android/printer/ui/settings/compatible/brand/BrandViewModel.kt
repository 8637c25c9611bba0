/*
 * Fetches one page of brands from printerRepository, tied to this view model's loading state, with
 * an empty error handler.
 */
package com.ralletia.android.printer.ui.settings.compatible.brand

import androidx.lifecycle.withLoading
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.ui.base.BaseViewModel

class BrandViewModel : BaseViewModel() {

    fun getBrands(page: Int) =
        printerRepository.getBrands(page).withLoading(this).onError({ })


}

/*
 * Persists whether the support dialog has been opened by writing the flag straight into the local
 * repository, keeping no state here.
 */
package com.ralletia.android.printer.ui.settings.support

import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel

class SupportViewModel(private val localRepository: LocalRepository) : BaseViewModel() {
    internal fun setOpenedSupportDialog(opened: Boolean) {
        localRepository.isOpenedSupportDialog = opened
    }
}

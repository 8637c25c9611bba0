/*
 * Exposes the stored count of default paywall openings and a way to increase it, both passed
 * straight to LocalRepository.
 */
package com.ralletia.android.printer.ui.billing

import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel

class BillingMainViewModel(private val localRepository: LocalRepository) : BaseViewModel() {
    val numberOpenPaywallDefault: Int
        get() = localRepository.numberOpenPaywallDefault

    fun increaseNumberOpenPaywallDefault() = localRepository.increaseNumberOpenPaywallDefault()
}

/*
 * Exposes the launch-time flags that SplashActivity needs from LocalRepository. Each getter reads
 * the repository on every access, and only isFirstOpenTracking can be written back.
 */
package com.ralletia.android.printer.ui.splash

import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel

class SplashViewModel(
    private val localRepository: LocalRepository
) : BaseViewModel() {
    val isFirstOpenApp get() = localRepository.isFirstTimeOpenApp
    val isPremium get() = localRepository.isPremium
    var isFirstOpenTracking: Boolean
        get() = localRepository.isFirstOpenTracking
        set(value) {
            localRepository.isFirstOpenTracking = value
        }
    val isShowSupportDialog get() = localRepository.isOpenedSupportDialog
}

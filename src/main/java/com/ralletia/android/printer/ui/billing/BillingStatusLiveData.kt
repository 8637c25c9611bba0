/*
 * Keeps the purchase status in one process-wide LiveData, created on first use. setPurchased
 * stores false when given null.
 */
package com.ralletia.android.printer.ui.billing

import androidx.lifecycle.MutableLiveData

class BillingStatusLiveData : MutableLiveData<Boolean?>() {
    internal fun setPurchased(purchased: Boolean?) {
        value = purchased ?: false
    }

    companion object {
        private var instance: BillingStatusLiveData? = null

        fun getInstance(): BillingStatusLiveData {
            if (instance == null) {
                instance = BillingStatusLiveData()
            }
            return instance as BillingStatusLiveData
        }
    }
}

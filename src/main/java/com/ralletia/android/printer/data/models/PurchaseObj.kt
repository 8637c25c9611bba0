/*
 * Wraps one purchaseTime Long, so equality compares only that value.
 */
package com.ralletia.android.printer.data.models

data class PurchaseObj(val purchaseTime: Long)

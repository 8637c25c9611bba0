/*
 * Declares the locally stored values: access token, printer, scan mode, first-open flag and
 * premium flag.
 */
package com.ralletia.android.printer.data.repositories

interface LocalDataSource {

    fun saveAccessToken(value: String?)
    fun getAccessToken(): String
    fun savePrinter(value: String?)
    fun getPrinter(): String?
    fun saveScanMode(value: Boolean)
    fun getScanMode(): Boolean

    var isFirstTimeOpenApp: Boolean
    var isPremium: Boolean

}

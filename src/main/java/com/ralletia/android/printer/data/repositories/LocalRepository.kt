/*
 * Stores app settings, flags and counters as key-value pairs in SharedPreferences, and passes
 * phone-record reads and inserts straight through to AbsDao. Every write uses edit(commit = true),
 * so it finishes synchronously on the calling thread before returning. Each getter supplies a
 * default when its key was never written. The preference values and the phone records share no
 * state, so callers may use them in any order.
 */
package com.ralletia.android.printer.data.repositories

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ralletia.android.printer.data.database.AbsDao
import com.ralletia.android.printer.data.models.Phone
import kotlinx.coroutines.flow.Flow

class LocalRepository(
    private val sharedPreferences: SharedPreferences,
    private val absDao: AbsDao
) : LocalDataSource {

    /**
     * Passing null to putString removes the key, so a later getAccessToken returns "".
     */
    override fun saveAccessToken(value: String?) {
        sharedPreferences.edit(commit = true) {
            putString(KEY_ACCESS_TOKEN, value)
        }
    }

    override fun getAccessToken(): String {
        return sharedPreferences.getString(KEY_ACCESS_TOKEN, "") ?: ""
    }

    override fun savePrinter(value: String?) {
        sharedPreferences.edit(commit = true) {
            putString(KEY_PRINTER_CONNECTED, value)
        }
    }

    /**
     * Returns "" rather than null when no printer was saved or it was cleared with null.
     */
    override fun getPrinter(): String? {
        return sharedPreferences.getString(KEY_PRINTER_CONNECTED, "") ?: ""
    }

    override fun saveScanMode(value: Boolean) {
        sharedPreferences.edit(commit = true) {
            putBoolean(KEY_SCAN_MODE, value)
        }
    }

    override fun getScanMode(): Boolean {
        return sharedPreferences.getBoolean(KEY_SCAN_MODE, false)
    }

    /**
     * Defaults to true, so it reads true until something stores false.
     */
    override var isFirstTimeOpenApp: Boolean
        get() = sharedPreferences.getBoolean(KEY_FIRST_TIME_OPEN_APP, true)
        set(value) {
            sharedPreferences.edit(commit = true) {
                putBoolean(KEY_FIRST_TIME_OPEN_APP, value)
            }
        }

    var isFirstTimeSendFax: Boolean
        get() = sharedPreferences.getBoolean(KEY_FIRST_TIME_SEND_FAX, true)
        set(value) {
            sharedPreferences.edit(commit = true) {
                putBoolean(KEY_FIRST_TIME_SEND_FAX, value)
            }
        }

    internal var isOpenedSupportDialog: Boolean
        get() = sharedPreferences.getBoolean(KEY_OPEN_SUPPORT_DIALOG, false)
        set(value) {
            sharedPreferences.edit(commit = true) {
                putBoolean(KEY_OPEN_SUPPORT_DIALOG, value)
            }
        }

    override var isPremium: Boolean
        get() = sharedPreferences.getBoolean(KEY_PREMIUM, false)
        set(value) {
            sharedPreferences.edit(commit = true) {
                putBoolean(KEY_PREMIUM, value)
            }
        }

    internal val numberOpenPaywallDefault: Int
        get() = sharedPreferences.getInt(KEY_NUMBER_OPEN_PAYWALL_DEFAULT, 0)

    /**
     * Reads the current value through the getter and writes that value plus one, so from the
     * default 0 the first call stores 1.
     */
    internal fun increaseNumberOpenPaywallDefault() {
        sharedPreferences.edit(commit = true) {
            putInt(KEY_NUMBER_OPEN_PAYWALL_DEFAULT, numberOpenPaywallDefault + 1)
        }
    }

    internal var isFirstOpenTracking: Boolean
        get() = sharedPreferences.getBoolean(KEY_FIRST_OPEN_TRACKING, true)
        set(value) {
            sharedPreferences.edit(commit = true) {
                putBoolean(KEY_FIRST_OPEN_TRACKING, value)
            }
        }

    /**
     * Returns the DAO's Flow unchanged; nothing is cached in this class.
     */
    fun getPhones(): Flow<List<Phone>> {
        return absDao.getPhonesRecent()
    }

    /**
     * Suspends until the DAO insert returns; how duplicate phones are handled is left to the DAO.
     */
    suspend fun insertPhone(phone: Phone) {
        absDao.insertPhone(phone)
    }

    val countOpenApp: Int
        get() = sharedPreferences.getInt(KEY_COUNT_OPEN_APP, 0)

    /**
     * Captures the count before opening the editor, then stores it plus one, so after n calls from
     * the default 0 the stored value is n.
     */
    fun setCountOpenApp() {
        val openApp = countOpenApp
        sharedPreferences.edit(commit = true) {
            putInt(KEY_COUNT_OPEN_APP, openApp + 1)
        }
    }

    companion object {
        private const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
        private const val KEY_PRINTER_CONNECTED = "KEY_PRINTER_CONNECTED"
        private const val KEY_SCAN_MODE = "KEY_SCAN_MODE"
        private const val KEY_FIRST_TIME_OPEN_APP = "KEY_FIRST_TIME_OPEN_APP"
        private const val KEY_FIRST_TIME_SEND_FAX = "KEY_FIRST_TIME_SEND_FAX"
        private const val KEY_PREMIUM = "KEY_PREMIUM"
        private const val KEY_NUMBER_OPEN_PAYWALL_DEFAULT = "KEY_NUMBER_OPEN_PAYWALL_DEFAULT"
        private const val KEY_OPEN_SUPPORT_DIALOG = "KEY_OPEN_SUPPORT_DIALOG"
        /**
         * These two keys are lowercase strings, unlike the rest. Renaming any key makes previously
         * stored values unreachable, and the getters fall back to their defaults.
         */
        private const val KEY_COUNT_OPEN_APP = "count_open_app"
        private const val KEY_FIRST_OPEN_TRACKING = "new_user"
    }
}

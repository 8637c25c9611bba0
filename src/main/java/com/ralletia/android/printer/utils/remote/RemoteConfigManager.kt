/*
 * Loads Firebase Remote Config once, seeding it with defaults parsed from an XML resource, and
 * exposes typed getters for paywall, sale, ad and usage settings. Getters return data only after
 * fetchConfig has stored the FirebaseRemoteConfig instance; before that each read yields null and
 * getters fall back to hard-coded values or null. read dispatches on the requested class. String
 * and the primitive classes use the matching Remote Config getter, and any other class is parsed
 * from the key's string value with Gson. Each getter names its key through ConfigParam, and the
 * instance comes from the companion holder because the constructor is private.
 */
package com.ralletia.android.printer.utils.remote

import com.ralletia.android.printer.R
import com.ralletia.android.printer.data.models.AdmobConfig
import com.ralletia.android.printer.data.models.PaywallConfig
import com.ralletia.android.printer.data.models.PaywallSaleConfig
import com.ralletia.android.printer.data.models.ProductConfig
import com.ralletia.android.printer.utils.SingletonNonContextHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import java.io.IOException
import java.util.HashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class RemoteConfigManager private constructor() : IRemoteConfigApi {

    /**
     * The constructor is private, so the instance is reached through this companion, which hands
     * the constructor reference to SingletonNonContextHolder.
     */
    companion object : SingletonNonContextHolder<RemoteConfigManager>(::RemoteConfigManager) {
        private const val TAG = "RemoteConfigManager"
        /**
         * Fallback paywall products; list order differs from position, which ranks half_year 1,
         * one_time 2, product_month 3.
         */
        private val productsDefault = listOf(
            ProductConfig(
                productId = "half_year",
                name = "Half year",
                desc = "6 months",
                type = "subs",
                isActive = true,
                position = 1
            ),
            ProductConfig(
                productId = "product_month",
                name = "MonthLy",
                desc = "per month",
                type = "subs",
                isActive = true,
                position = 3
            ),
            ProductConfig(
                productId = "one_time",
                name = "Lifetime",
                desc = "billed once",
                type = "in-app",
                isActive = true,
                position = 2
            )
        )
    }

    /**
     * Null until the first fetchConfig call. While it is null every read returns null, so
     * paywallUIType gives 1, the free count gives 0, and getPaywallConfig uses productsDefault.
     */
    private var config: FirebaseRemoteConfig? = null

    /**
     * Sets up Remote Config only on the first call. Later calls skip setup and fetching and run
     * activateFetched straight away.
     */
    internal fun fetchConfig(activateFetched: () -> Unit = {}) {
        if (config == null) {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A zero minimum interval lets each fetch go to the backend instead of being served
            // from a cached result.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            val defaultsToSet: MutableMap<String?, String?> = HashMap()

            // Read the in-app defaults (<entry><key/><value/></entry>) from the XML resource
            try {
                val resources = FirebaseApp.getInstance().applicationContext.resources
                if (resources != null) {
                    val parser = resources.getXml(R.xml.remote_config_defaults)
                    try {
                    // key and value collect one entry's text, and currentTag tells which of the
                    // two a TEXT event belongs to.
                    var key: String? = null
                    var value: String? = null
                    var currentTag: String? = null
                    var eventType = parser.eventType
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            currentTag = parser.name
                        } else if (eventType == XmlPullParser.END_TAG) {
                            // An entry is stored only when both key and value were seen. For
                            // example, <entry><key>paywall_ui</key><value>2</value></entry> maps
                            // paywall_ui to 2. Both are then reset so an incomplete entry cannot
                            // carry into the next one.
                            if (parser.name == "entry") {
                                if (key != null && value != null) {
                                    defaultsToSet[key] = value
                                }
                                key = null
                                value = null
                            }
                            // Clearing the tag on every end tag keeps whitespace text between
                            // elements from overwriting key or value.
                            currentTag = null
                        } else if (eventType == XmlPullParser.TEXT) {
                            when (currentTag) {
                                "key" -> key = parser.text
                                "value" -> value = parser.text
                            }
                        }
                        eventType = parser.next()
                    }
                    } finally {
                        parser.close()
                    }
                }
            } catch (e: XmlPullParserException) {
            } catch (e: IOException) {
            }
            // If parsing threw, the entries read before the error are still applied as defaults.
            mFirebaseRemoteConfig.setDefaultsAsync(defaultsToSet as Map<String, Any?>?)
            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    activateFetched()
                }
            // Stored as soon as the fetch starts, so getters called before it completes may not
            // see the fetched values yet.
            config = mFirebaseRemoteConfig
        } else {
            activateFetched()
        }
    }

    /**
     * Any Gson failure, such as malformed JSON or a type mismatch, is swallowed and returned as
     * null.
     */
    private fun <T> jsonToObjectOrNull(gson: Gson, json: String, tClass: Class<T>): T? {
        return try {
            val `object` = gson.fromJson(json, tClass)
            `object`
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Compares c1 with String and the primitive classes and casts the matching getter's result to
     * T without a check. Any other class is treated as JSON.
     */
    private fun <T> read(param: ConfigParam, c1: Class<T>): T? {
        val result = when (c1) {
            String::class.java -> {
                val value = config?.getString(param.key)
                value as T
            }

            Boolean::class.javaPrimitiveType -> {
                val value = config?.getBoolean(param.key)
                val boolValue =
                    value as T?
                boolValue
            }

            Long::class.javaPrimitiveType -> {
                val value = config?.getLong(param.key)
                val longValue =
                    value as T?
                longValue
            }

            Int::class.javaPrimitiveType -> {
                val value = config?.getLong(param.key)?.toInt()
                val intValue =
                    value as T?
                intValue
            }

            Double::class.javaPrimitiveType -> {
                val value = config?.getDouble(param.key)
                val doubleValue =
                    value as T?
                doubleValue
            }

            Float::class.javaPrimitiveType -> {
                val value = config?.getDouble(param.key)?.toFloat()
                val floatValue =
                    value as T?
                floatValue
            }

            else -> {
                // The key's string is parsed with Gson. A null or blank string gives null without
                // a parse attempt.
                val json = config?.getString(param.key)
                val gson = Gson()
                if (!json.isNullOrBlank()) {
                    jsonToObjectOrNull(gson, json, c1)
                } else {
                    null
                }
            }
        }
        return result
    }

    private inline fun <reified T> read(param: ConfigParam): T? {
        return read(param, T::class.java)
    }

    override fun getPaywallConfig(): PaywallConfig {
        val result: PaywallConfig? =
            read(ConfigParam.KEY_PAYWALL_ITEM)
        // A missing or unparsable value yields a PaywallConfig built from "Continue" and
        // productsDefault.
        return result ?: PaywallConfig(
            "Continue",
            productsDefault
        )
    }

    /**
     * Type 1 is used when read yields null.
     */
    override val paywallUIType get() = read<Int>(ConfigParam.KEY_PAYWALL_UI) ?: 1

    override fun getPaywallSaleConfig() = read<PaywallSaleConfig>(ConfigParam.KEY_PAYWALL_SALE_CONFIG)

    /**
     * Zero is used when read yields null.
     */
    override fun getCountPrintFree() = read<Int>(ConfigParam.KEY_COUNT_USE_FREE) ?: 0

    override fun getUserSegment() = read<String>(ConfigParam.KEY_USER_SEGMENT)
    override fun getAdmobConfig(): AdmobConfig? = read(ConfigParam.ADMOB_CONFIG)
}

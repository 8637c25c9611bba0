/*
 * Lazily creates one FirebaseAnalytics from the default FirebaseApp's application context and
 * returns it, using double-checked locking on lock.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

import com.google.firebase.FirebaseApp

object AnalyticsHolder {
    @JvmField
    val lock = Any()

    @Volatile
    @JvmField
    var instance: FirebaseAnalytics? = null

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        if (instance == null) {
            synchronized(lock) {
                // Rechecked under the lock so a thread that waited cannot create a second
                // instance.
                if (instance == null) {
                    val app = FirebaseApp.getInstance()
                    instance = FirebaseAnalytics.getInstance(app.applicationContext)
                }
            }
        }
        return instance!!
    }
}

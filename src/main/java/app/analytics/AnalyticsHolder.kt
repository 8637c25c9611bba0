package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

import xa.d_2

object AnalyticsHolder {
    @JvmField
    val lock = Any()

    @Volatile
    @JvmField
    var instance: FirebaseAnalytics? = null

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        // Double-checked locking; @Volatile lets other threads see the built instance without
        // taking the lock.
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    val app = d_2.b()
                    app.a()
                    instance = FirebaseAnalytics.getInstance(app.a)
                }
            }
        }
        return instance!!
    }
}

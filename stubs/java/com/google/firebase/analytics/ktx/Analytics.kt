// Stand-in for firebase-analytics-ktx (com.google.firebase:firebase-analytics-ktx, not served):
// the `Firebase.analytics` extension over the served com.google.firebase.ktx.Firebase.
package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

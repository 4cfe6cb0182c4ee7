package com.selrabex.fotoaikeyboard.analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

// The app's analytics client, made on first use from the default Firebase app's context.
class AnalyticsManager {
    val firebaseAnalytics: Lazy<FirebaseAnalytics> = lazy {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
    }

    companion object {
        @JvmField
        var instance: AnalyticsManager? = null
    }
}

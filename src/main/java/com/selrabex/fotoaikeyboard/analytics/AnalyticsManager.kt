package com.selrabex.fotoaikeyboard.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.selrabex.fotoaikeyboard.core.AppHolder

// The app's analytics client, made on first use from the application context.
class AnalyticsManager {
    val firebaseAnalytics: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(AppHolder.applicationContext!!) }

    companion object {
        @JvmField
        var instance: AnalyticsManager? = null
    }
}

package com.selrabex.fotoaikeyboard.tracking

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.selrabex.fotoaikeyboard.analytics.EventLogger

object AnalyticsHelper {

    @JvmStatic
    fun logEvent(bundle: Bundle?, name: String) {
        EventLogger.logEvent(bundle, name)
    }

    /**
     * Asks Play for the in-app review and shows it over the context's activity; a test run uses
     * Play's fake review manager.
     */
    @JvmStatic
    fun launchInAppReview(context: Context, isTest: Boolean) {
        val manager = if (isTest) FakeReviewManager(context) else ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful && context is Activity) {
                manager.launchReviewFlow(context, task.result)
            }
        }
    }
}

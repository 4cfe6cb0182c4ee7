package com.selrabex.fotoaikeyboard.feedback2

import android.content.Intent
import com.facebook.appevents.AppEventsHelper
import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryResponse
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selrabex.fotoaikeyboard.download2.JsonSerializer
import com.selrabex.fotoaikeyboard.text.StringUtils

/**
 * Prefills the feedback types from the intent's "defaultData" JSON, or from the view model's
 * default data when the intent does not carry usable data.
 */
suspend fun FeedbackViewModel.prefillFeedback(intent: Intent?, activity: FeedBackActivity) {
    var defaultData = ""
    try {
        defaultData = intent?.getStringExtra("defaultData") ?: ""
        if (StringUtils.isBlank(defaultData)) {
            defaultData = FeedbackViewModel.readDefaultFeedback(this, activity) ?: ""
        }
    } catch (throwable: Throwable) {
        // Any failure while reading the intent extra or the default data is published and stops
        // before any JSON parsing.
        errorState.postValue(throwable)
        return
    }

    if (AppEventsHelper.hasText(defaultData)) {
        val feedbackCategoryResponse =
            JsonSerializer.fromJson(FeedbackCategoryResponse::class.java, defaultData)

        feedbackTypes.postValue(feedbackCategoryResponse)
    } else {
        // When the check on defaultData fails, a bare Throwable with no message is published
        // instead of feedback types.
        errorState.postValue(Throwable())
    }
}

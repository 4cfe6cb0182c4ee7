package com.selrabex.fotoaikeyboard.feedback2

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.constants.StringUtils

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Requests the feedback categories for the app's package. On success they are published to
 * [FeedbackViewModel.feedbackTypes]; on failure the error message goes to
 * [FeedbackViewModel.feedbackDetails] and the failed call is logged.
 */
suspend fun FeedbackViewModel.loadFeedbackCategories(activity: FeedBackActivity) {
    // Taken before the request and passed to the error log along with the failure.
    val start = System.nanoTime()
    val params = mapOf("packageName" to activity.packageName)
    val response = try {
        val event = StringUtils.eventPrefix
        repository.getFeedbackCategories(event, params)
    } catch (throwable: Throwable) {
        // A null message becomes the text "null" here, because Kotlin's toString() on a null
        // receiver returns that string.
        feedbackDetails.postValue(throwable.message.toString())
        EventLogger.logError(
            activity,
            R.string.api_feedback_categories,
            start,
            throwable
        )
        // Returning here leaves feedbackTypes unchanged when the request fails.
        return
    }
    feedbackTypes.postValue(response)
}

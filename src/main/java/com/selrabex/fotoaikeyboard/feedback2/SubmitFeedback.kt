/*
 * Sends a user's feedback with device and app details as a multipart request, then reports the
 * outcome through onCallback. Each field is wrapped as a plain-text body. Image paths become file
 * parts, and their presence decides between the image endpoint and the text-only endpoint. The
 * field map is cleared whatever the outcome. Failures are also logged with the time the request
 * started.
 */
package com.selrabex.fotoaikeyboard.feedback2

import android.app.Activity
import android.os.Build
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.fotoaikeyboard.predict.ComposeUtils
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.text.StringUtils2
import com.selrabex.fotoaikeyboard.utils.StringUtils
import com.selrabex.fotoaikeyboard.ui.createPlainTextBody
import com.selrabex.fotoaikeyboard.ui.getAndroidId
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun submitFeedback(
    activity: Activity,
    category: String?,
    feedback: String?,
    subCategory: String?,
    feedbackUris: ArrayList<String>,
    repository: FeedbackViewModel,
    onCallback: (Boolean, String) -> Unit
) {
    val fields = HashMap<String, RequestBody>()
    fields["category"] = category.createPlainTextBody()
    fields["feedback"] = feedback.createPlainTextBody()
    fields["packageName"] = activity.packageName.createPlainTextBody()
    fields["deviceId"] = activity.getAndroidId().createPlainTextBody()
    fields["appVersion"] = OyIbF7L6XB.OooOO0(activity).createPlainTextBody()
    fields["country"] = AppEventsHelper.textOrDefault(OyIbF7L6XB.OooOo00(activity), "IN").createPlainTextBody()
    fields["fcmToken"] = ComposeUtils.getFcmToken(activity).createPlainTextBody()
    fields["sdkVersion"] = Build.VERSION.SDK_INT.toString().createPlainTextBody()
    fields["deviceVersion"] = Build.VERSION.RELEASE.createPlainTextBody()
    val model = Build.MODEL
    val manufacturer = Build.MANUFACTURER
    // If the model already starts with the manufacturer, only the model is used. Otherwise both
    // are joined. For example, manufacturer "Google" with model "Pixel 7" gives "Google Pixel 7".
    fields["deviceName"] = (if (StringUtils2.startsWith(model, manufacturer, false)) {
        StringUtils.capitalize(model)
    } else {
        StringUtils.capitalize(manufacturer) + " " + model
    }).createPlainTextBody()
    fields["appName"] = ResourceUtils.getString(R.string.app_name, activity).createPlainTextBody()
    fields["languageCode"] = AppEventsHelper.textOrDefault(OyIbF7L6XB.OooOo0(activity), "IN").createPlainTextBody()
    // A subCategory without text leaves the key out of the request entirely.
    if (AppEventsHelper.hasText(subCategory)) {
        fields["subCategory"] = subCategory.createPlainTextBody()
    }
    // An empty list gives null and the text-only call. A list whose paths are all blank still
    // gives an empty, non-null list, so the image call is made with no parts.
    val images: ArrayList<MultipartBody.Part>? = if (feedbackUris.isNotEmpty()) {
        val parts = ArrayList<MultipartBody.Part>()
        for (path in feedbackUris.filter { AppEventsHelper.hasText(it) }) {
            val name = ResourceUtils.getString(R.string.const_tag_feedback_images, activity)
            val file = File(path)
            val body = file.asRequestBody("image/*".toMediaTypeOrNull())
            parts.add(MultipartBody.Part.createFormData(name, file.name, body))
        }
        parts
    } else {
        null
    }
    var startAt = 0L

    val result = kotlin.runCatching {
        // The timer starts just before the request, so the time passed to logError covers only the
        // repository call.
        startAt = System.nanoTime()
        if (images != null) {
            // Without a response to the upload, the feedback is sent again as text only
            repository.repository.createFeedbackWithImages(images, fields)
                ?: repository.repository.createFeedbackText(fields)
        } else {
            repository.repository.createFeedbackText(fields)
        }
    }
    // onSuccess clears the fields before isSuccess picks the branch, and the failure branch clears
    // them too.
    when (result.onSuccess { fields.clear() }.isSuccess) {
        true -> {
            // A null response triggers no callback. A null status is reported as false, and a null
            // message as "".
            result.getOrNull()?.let {
                onCallback(it.status ?: false, it.message.orEmpty())
            }
        }

        false -> {
            fields.clear()
            // The exception message, or "" when it has none, goes to the caller before the error
            // is logged under api_add_feedback.
            onCallback(false, result.exceptionOrNull()?.message.orEmpty())
            result.exceptionOrNull()?.let { EventLogger.logError(activity, R.string.api_add_feedback, startAt, it) }
        }
    }
}

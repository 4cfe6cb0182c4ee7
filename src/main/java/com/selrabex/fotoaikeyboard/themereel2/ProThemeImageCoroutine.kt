package com.selrabex.fotoaikeyboard.themereel2

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity
import com.selrabex.fotoaikeyboard.callbacks.ImageCancelHandler
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads [url] as a bitmap with Glide and suspends until the target resumes the coroutine.
 *
 * On cancellation the target is handed to [ImageCancelHandler].
 */
internal suspend fun proThemeImageCoroutine(
    activity: ProThemeDetailActivity,
    url: String,
): Bitmap? = suspendCancellableCoroutine<Bitmap?> { cont ->
    val bitmapTarget = ImageLoadTarget(1, cont, url)

    // Glide.with(activity) ties the request to the activity's lifecycle.
    val requestBuilder = Glide.with(activity).asBitmap().load(url)
    requestBuilder.into(bitmapTarget as com.bumptech.glide.request.target.Target<Bitmap>)
    // Registered after the request starts, so a cancel hands over the same target Glide was given.
    cont.invokeOnCancellation(ImageCancelHandler(3, activity, bitmapTarget))
}

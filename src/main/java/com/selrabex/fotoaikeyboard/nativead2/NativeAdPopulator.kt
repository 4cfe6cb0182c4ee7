package com.selrabex.fotoaikeyboard.nativead2

import android.graphics.Bitmap
import android.util.Log
import com.google.android.gms.ads.AdError
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Copies the texts and the media view of the loaded native ad into the mapper,
 * then waits for the ad images. Reports a load failure when the required data
 * did not arrive.
 */
internal suspend fun FiveNativeAdMapper.populateNativeAd(): Boolean {

    // A missing context or field yields an empty string, so each text setter always receives a
    // non-null value.
    val headline = nativeAd.loadedContext()?.slotConfig?.headline ?: ""
    setHeadline(headline)

    val body = nativeAd.loadedContext()?.slotConfig?.descriptionText ?: ""
    setBody(body)

    val callToAction = nativeAd.loadedContext()?.slotConfig?.buttonText ?: ""
    setCallToAction(callToAction)

    val mediaView = nativeAd.mediaView
    setMediaView(mediaView)

    val advertiser = nativeAd.loadedContext()?.slotConfig?.advertiserName ?: ""
    setAdvertiser(advertiser)

    // Clicks are handled by this mapper rather than by the Google Mobile Ads SDK.
    setOverrideClickHandling(true)

    // Suspends until the image callback reports whether the required data was received.
    val isValid = suspendCancellableCoroutine<Boolean> { continuation ->
        val iconCallback = IconImageCallback(this)
        val iconContext = nativeAd.loadedContext()
        val iconHandler = nativeAd.handler
        if (iconContext == null) {
            // The icon callback is always invoked, with null when nothing can be loaded. Its
            // result never resumes the continuation.
            iconHandler.post { iconCallback.onImageLoaded(null) }
        } else {
            val iconImage = iconContext.slotConfig.iconImage
            if (iconImage != null) {
                iconContext.imageLoader.loadImage(iconImage) { bitmap -> iconCallback.onImageLoaded(bitmap) }
            } else {
                iconHandler.post { iconCallback.onImageLoaded(null) }
            }
        }

        // Only the info image result resumes the coroutine: true exactly when its bitmap is
        // non-null.
        val onImageLoaded: (Bitmap?) -> Unit = { bitmap ->
            continuation.resume(bitmap != null)
        }
        val imageContext = nativeAd.loadedContext()
        val imageHandler = nativeAd.handler
        if (imageContext == null) {
            imageHandler.post { onImageLoaded(null) }
        } else {
            val infoImage = imageContext.slotConfig.infoImage
            if (infoImage != null) {
                imageContext.imageLoader.loadImage(infoImage) { bitmap -> onImageLoaded(bitmap) }
            } else {
                imageHandler.post { onImageLoaded(null) }
            }
        }
    }

    // Failure is reported here, and false tells the caller not to report success as well.
    if (!isValid) {
        val adError = AdError(
            106,
            "Complete required data for Native ads was not received. Skipping Ad.",
            "com.five_corp.ad"
        )
        Log.w(FiveNativeAdMapper.TAG, adError.message)
        loadCallback.onFailure(adError)
    }
    return isValid
}

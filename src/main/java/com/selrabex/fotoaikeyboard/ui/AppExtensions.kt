/*
 * Small extensions: dp to whole pixels, the device's Android ID (empty string when none is
 * returned), a text/plain OkHttp body from a possibly null string, and two Glide loaders.
 */
package com.selrabex.fotoaikeyboard.ui

import android.content.Context
import android.provider.Settings
import android.widget.ImageView
import com.bumptech.glide.Glide
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Adds 0.5 then truncates, so the result is a whole number: 10 dp at density 2.625 is 26.25, plus
 * 0.5 is 26.75, giving 26.0.
 */
fun Int.dpToPixels(context: Context): Float = (this * context.resources.displayMetrics.density + 0.5f).toInt().toFloat()

fun Context.getAndroidId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

fun String?.createPlainTextBody(): RequestBody = orEmpty().toRequestBody("text/plain".toMediaTypeOrNull())

fun ImageView.loadFile(source: Any?, placeholder: Int) {
    Glide.with(this).load(source).placeholder(placeholder).into(this)
}

fun ImageView.loadWithFallback(url: String?, fallback: Int) {
    // Unlike loadFile, the fallback also stays shown when loading fails, including for a null url.
    Glide.with(this).load(url).placeholder(fallback).error(fallback).into(this)
}

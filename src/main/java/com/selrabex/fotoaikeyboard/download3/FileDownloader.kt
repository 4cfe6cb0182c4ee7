/*
 * Builds an OkHttp request for the URL, then runs FileSaveJob on the IO dispatcher with the
 * activity, the callback, both cache files and the URL.
 */
package com.selrabex.fotoaikeyboard.download3

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File

suspend fun FileDownloader(
    activity : FragmentActivity,
    downloadCallback: Function2<Any?, Any?, Unit>,
    cacheFile: File,
    cacheFile1: File,
    xUrlParseObject: String
) {
    Request.Builder().apply {
        url(xUrlParseObject)
    }.build().apply {
        // FileSaveJob is cast to a suspend CoroutineScope lambda and called with this IO scope as
        // its receiver, so the caller suspends until it completes.
        withContext(Dispatchers.IO){
            (FileSaveJob(activity, null, downloadCallback, cacheFile, cacheFile1, xUrlParseObject) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    }

}

/*
 * Requests the server-time URL through ApiClient's service and reports the outcome through
 * callback. The callback gets the response when its status is true and null otherwise. No network,
 * a null service, a false or null status, and a thrown exception all end in callback(null).
 */
package com.selrabex.fotoaikeyboard.api

import android.content.Context
import android.util.Log
import com.facebook.appevents.ResourceUtils
import com.selrabex.common.utilities.base.di.apiModels.ItemUtcTime
import com.selrabex.fotoaikeyboard.utils2.HISPj7KHQ7
import com.selrabex.fotoaikeyboard.ui.AppUtils.helperLazy
import com.selrabex.fotoaikeyboard.ui.AppUtils.isNetworkAvailable
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.concurrent.TimeUnit

class ServerTimeFetcher(private val context: Context, private val callback: EncodeTokenIfRequire) {
    suspend fun fetch() {
        val TAG = "ApiManager"
        Log.e(TAG, "getCurrentTimeFromServer: called")


        // With no network, callback gets null before any request or timing starts.
        if (!context.isNetworkAvailable()) {
            Log.e(TAG, "getCurrentTimeFromServer: Network not available")
            callback(null)
            return
        }

        val startTime = System.nanoTime() // Start time in nanoseconds
        val url =
            HISPj7KHQ7.OooOO0o(ResourceUtils.getString(R.string.server_time_dev_url, context))

        // runCatching sends exceptions from getService or fetchUrl to onFailure. A null service
        // skips fetchUrl and yields null, which reaches onSuccess.
        runCatching {
                Log.e(TAG, "getCurrentTimeFromServer: Api hit")
                ApiClient.getService(context)?.fetchUrl(url)

        }.onSuccess {
            val actual = it
            val elapsedTime = helperLazy
            // toMillis truncates, so a difference of 250,400,000 ns logs 250 ms.
            Log.e(TAG, "getCurrentTimeFromServer: success ${TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)} ms")
            // The check is `== true`, so a null response, a null status and a false status are all
            // passed on as null.
            if(actual?.status == true) callback(actual) else callback(null)

        }.onFailure {
            val elapsedTime = helperLazy
            Log.e(TAG, "getCurrentTimeFromServer: failure ${TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)} ms")
            callback(null)
        }
    }
}

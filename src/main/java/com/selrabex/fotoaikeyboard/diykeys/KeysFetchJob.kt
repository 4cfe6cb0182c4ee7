/*
 * Fetches the key list for the parameters in requestMap. On success the response goes to
 * pendingRequests; on failure the error goes to errorState and the event log. The caller's map is
 * cleared after success, failure or cancellation, so the caller must fill it again before each
 * run.
 */
package com.selrabex.fotoaikeyboard.diykeys

import android.content.Context
import com.selrabex.common.utilities.base.di.apiModels.KeysResponse
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.HashMap
import kotlinx.coroutines.CancellationException

class KeysFetchJob(
    private val keyCache: KeyRequestCache,
    private val requestMap: HashMap<String, String>,
    private val context: Context
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(keyCache: KeyRequestCache, requestMap: HashMap<String, String>, context: Context, continuation: kotlin.coroutines.Continuation<*>?) : this(keyCache, requestMap, context)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {

        val startTime = System.nanoTime()

        // Only the request itself is guarded; publishing the result happens outside the catch.
        val keysResponse: KeysResponse? = try {
            // The map is handed to the store as it is, so it is cleared only after this call
            // returns or throws.
            keyCache.store.getKeyList(requestMap)
        } catch (e: CancellationException) {
            // Cleared before rethrowing so a cancelled fetch leaves no parameters behind for the
            // next run.
            requestMap.clear()
            throw e
        } catch (e: Throwable) {
            keyCache.errorState.postValue(e)
            requestMap.clear()
            EventLogger.logError(
                context,
                R.string.api_get_key,
                startTime,
                e,
            )
            return
        }
        keyCache.pendingRequests.postValue(keysResponse)
        requestMap.clear()
    }
}

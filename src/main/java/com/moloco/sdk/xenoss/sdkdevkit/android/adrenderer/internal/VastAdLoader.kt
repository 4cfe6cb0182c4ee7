/*
 * Loads an ad from bid markup by launching one coroutine in the given scope. The withTimeout flag
 * picks the path: vastLoadWithTimeout or mainVastLoad. Those load paths write to the public result
 * and loadedState fields. isLoaded exposes loadedState read-only. reportLoadError is the shared
 * failure exit: it records the error and notifies the callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selrabex.fotoaikeyboard.media.MediaLoader
import com.moloco.sdk.internal.AdStateBase
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ValueWrapper
import com.moloco.sdk.internal.ortb.model.AdMarkup
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Loadable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastMediaError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class VastAdLoader(
    val bid: AdMarkup,
    val scope: CoroutineScope,
    val vastLoader: VastAdContext,
    val mediaLoader: MediaLoader,
    val withTimeout: Boolean,
) : Loadable {

    override fun startLoad(timeoutMs: Long, callback: AdLoadCallback) {
        // Cancels any earlier load first, so a repeated startLoad call leaves only the newest job
        // running.
        job?.cancel()
        job = if (withTimeout) {
            scope.launch {
                // Passes the launched coroutine itself as scope, so the timeout job created inside
                // becomes its child and is cancelled along with it.
                vastLoadWithTimeout(this, callback, timeoutMs)
            }
        } else {
            scope.launch {
                mainVastLoad(callback, timeoutMs)
            }
        }
    }

    /**
     * Public and mutable so load paths can set it true on success; callers see only the read-only
     * view.
     */
    val loadedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val loadedFlow: StateFlow<Boolean> = loadedState.asStateFlow()
    override fun isLoaded(): StateFlow<Boolean> = loadedFlow

    /**
     * Holds an incomplete-load error until a load stores a ResultWrapper on success or a
     * ValueWrapper on failure.
     */
    var result: AdStateBase = ValueWrapper(VastMediaError.VAST_AD_LOAD_INCOMPLETE_ERROR)
    var job: Job? = null

    companion object {
        private const val TAG = "VastAdLoad"

        /**
         * Order matters: the timeout job is cancelled and result is set before the callback runs,
         * so the callback sees the final error state.
         */
        fun reportLoadError(
            loader: VastAdLoader,
            job: Deferred<*>,
            callback: AdLoadCallback,
            error: RenderError,
        ) {
            MolocoLogger.error(TAG, "Vast AD failed to load: $error")
            job.cancel()
            loader.result = ValueWrapper(error)
            callback.onLoadError(error)
        }
    }
}

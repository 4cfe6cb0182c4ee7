/*
 * Initializes the SDK through the core init API, measuring the call with both an event timer and
 * wall-clock milliseconds, then hands the result to completeInitialization before returning it.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.eventqueue.AcmInitState
import com.moloco.sdk.internal.AdStateBase
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.eventqueue.InitConfig
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.service_locator.CoreServices

internal suspend fun InitializationHandler.startInitialization(
    appKey: String,
    mediationInfo: MediationInfo,
    initConfig: InitConfig
): AdStateBase {
    MolocoLogger.info("InitializationHandler", "startInitialization switch to Dispatchers.IO")
    val initTimer = AcmInitState.newEventBuilder("sdk_init_time")

    val startTimeMs = System.currentTimeMillis()
    val result = CoreServices.initApiLazy.value.initialize(appKey, mediationInfo)
    // Covers only the initialize call, not the timer setup before it.
    val elapsedMs = System.currentTimeMillis() - startTimeMs

    completeInitialization(result, elapsedMs, initConfig, initTimer)

    return result
}

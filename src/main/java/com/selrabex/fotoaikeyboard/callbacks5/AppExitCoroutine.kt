package com.selrabex.fotoaikeyboard.callbacks5

import com.selrabex.emojikeyboard.activity.AppExitActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The exit screen's delayed ad (handleAppExit), launched by AppExitActivity.onCreate on the main scope. */
class AppExitCoroutine(private val activity: AppExitActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.handleAppExit()
}

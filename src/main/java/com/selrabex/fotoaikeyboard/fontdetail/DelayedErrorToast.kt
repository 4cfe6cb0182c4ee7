/*
 * Waits an optional delay, marks the activity's download dialog as not completed and refreshes its
 * progress, then toasts the exception message. The class wraps these same steps as a suspend block
 * that takes a CoroutineScope and ignores it.
 */
package com.selrabex.fotoaikeyboard.fontdetail

import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.toast.ToastHelper

suspend fun DelayedErrorToast(
    ms: Long,
    activity: EKInstaFontDetailActivity,
    ex: Throwable
) {
    // A zero or negative ms skips the wait, so the toast shows at once.
    if (ms > 0) CoroutineLauncher.delay(ms)
    activity.downloadDialog?.apply { completed = false; updateProgress(true) }
    // An exception with no message shows the text "null".
    ToastHelper.showToast(activity, ex.message.toString())
}

/** The function above as the coroutine block FontDetailHandler launches (the continuation argument is unused). */
class DelayedErrorToast(
    private val ms: Long,
    private val activity: EKInstaFontDetailActivity,
    private val ex: Throwable,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Three arguments match the top-level suspend function, not this four-argument constructor.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = DelayedErrorToast(ms, activity, ex)
}

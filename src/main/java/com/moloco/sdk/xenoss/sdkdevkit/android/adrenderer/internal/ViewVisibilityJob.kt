/*
 * Streams whether the host view is visible into the producer scope. A global-layout listener sends
 * isShown on each layout pass. The values pass through BooleanPrefs.distinctFlow, and each one is
 * combined with whether the view is attached to the window.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import android.view.ViewTreeObserver
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

private suspend fun ProducerScope<Boolean>.observeViewVisibility(
    hostView: View,
) = BooleanPrefs.distinctFlow(
    callbackFlow<Boolean> {
        val listener = ViewTreeObserver.OnGlobalLayoutListener { trySend(hostView.isShown) }
        val observer = hostView.viewTreeObserver
        observer.addOnGlobalLayoutListener(listener)
        awaitClose {
            // A dead observer cannot remove listeners, so the view's current observer is used
            // instead.
            if (observer.isAlive) observer.removeOnGlobalLayoutListener(listener)
            else hostView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
).collectLatest { shown -> send(shown && hostView.isAttachedToWindow) }

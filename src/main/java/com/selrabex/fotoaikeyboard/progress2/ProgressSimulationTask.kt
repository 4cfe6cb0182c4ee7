/*
 * A suspend lambda object: when launched, it ignores its scope and hands its three values to
 * animateProgress.
 */
package com.selrabex.fotoaikeyboard.progress2

import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding
import com.selrabex.fotoaikeyboard.loading.animateProgress
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** DownloadDialog.updateProgress's simulated progress (animateProgress) towards 90, slower past threshold. */
class ProgressSimulationTask(
    private val state: Ref.IntRef, private val threshold: Int, private val binding: DialogProfileThemeBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Ref.IntRef is passed as the same object, so the caller and animateProgress share one
     * int.
     */
    override suspend fun invoke(scope: CoroutineScope) = animateProgress(state, threshold, binding)
}

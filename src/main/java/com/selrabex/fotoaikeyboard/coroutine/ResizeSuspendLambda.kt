/*
 * Sets the sink to the center of the scope's current size, then launches a resize block. The block
 * pairs a listener on the third state with a callback that forwards each scheduled target and
 * offset onward only when enabled.
 */
package com.selrabex.fotoaikeyboard.coroutine

import com.selrabex.fotoaikeyboard.schedule.ResizeBlock
import com.selrabex.fotoaikeyboard.schedule.ScheduleTarget
import com.selrabex.fotoaikeyboard.schedule.Scheduler
import androidx.compose.runtime.MutableState
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.collect.FlowHolder
import com.selrabex.fotoaikeyboard.continuation.BaseAttrReader
import com.selrabex.fotoaikeyboard.coroutine2.OwnerScope
import com.selrabex.fotoaikeyboard.sizing.SizeProvider
import com.selrabex.fotoaikeyboard.packing.packIntPair
import com.selrabex.fotoaikeyboard.geometry.OffsetPacked
import com.selrabex.fotoaikeyboard.util.AppUtils
import com.selrabex.fotoaikeyboard.owner.ResizeOwner

internal suspend fun ResizeSuspendLambda(
    sink: MutableState<Any?>,
    enabled: Boolean,
    source: FlowHolder,
    first: MutableState<Any?>,
    second: MutableState<Any?>,
    third: MutableState<Any?>,
    scope: OwnerScope,
) {
    // A null attribute gives size 0, so the center written to sink is the origin.
    val sizeProvider = (scope as BaseAttrReader).attr as SizeProvider?
    val size: Long = sizeProvider?.currentSize() ?: 0L
    // Center point: half of the packed width and height
    val halfSize = packIntPair((size shr 32).toInt() / 2, (size and 0xffffffffL).toInt() / 2)
    // Example: a packed size with 1080 in the high half and 720 in the low half gives halfSize
    // holding 540 and 360, which packFloats packs as the center.
    val center = AppUtils.packFloats((halfSize shr 32).toInt(), (halfSize and 0xffffffffL).toInt())
    sink.value = OffsetPacked(center)
    // Each scheduled callback goes to ScheduledSuspendLambda, which launches nothing when enabled
    // is false.
    val onSchedule: suspend (ScheduleTarget, OffsetPacked) -> Unit = { target, offset ->
        ScheduledSuspendLambda(target, offset, enabled, source, first, second)
    }
    val resizeListener = ResizeListener(enabled, third)
    val sharedIndex = Scheduler.sharedIndex
    val target = ScheduleTarget(scope as ResizeOwner)
    // Scope, callback, listener and target reach the block together through one scoped launch.
    CoroutineLauncher.runScoped(ResizeBlock(scope, onSchedule, resizeListener, target))
}

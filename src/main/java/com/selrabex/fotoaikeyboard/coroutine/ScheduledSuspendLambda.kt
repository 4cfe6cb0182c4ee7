/*
 * Launches a scoped ScheduleLambda for one target and offset, passing along the source holder and
 * the first and second states, but only when enabled is true; otherwise it returns without doing
 * anything.
 */
package com.selrabex.fotoaikeyboard.coroutine

import androidx.compose.runtime.MutableState
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.collect.FlowHolder
import com.selrabex.fotoaikeyboard.geometry.OffsetPacked
import com.selrabex.fotoaikeyboard.schedule.ScheduleTarget

internal suspend fun ScheduledSuspendLambda(
    target: ScheduleTarget,
    offset: OffsetPacked,
    enabled: Boolean,
    source: FlowHolder,
    first: MutableState<Any?>,
    second: MutableState<Any?>,
) {
    if (enabled) {
        CoroutineLauncher.runScoped(ScheduleLambda(target, offset, source, first, second))
    }
}

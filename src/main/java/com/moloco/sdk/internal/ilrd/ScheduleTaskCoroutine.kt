/*
 * Holds its caller suspended for the whole delay before the task starts, so the caller carries the
 * wait rather than the task.
 */
package com.moloco.sdk.internal.ilrd

import com.selrabex.fotoaikeyboard.scheduling.AdContext
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.ServicesStub
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import kotlin.time.Duration

// Logs the planned run time, waits for the delay, then runs the task in the context's scope.
internal suspend fun scheduleTask(ctx: AdContext, delayTime: Duration, task: suspend () -> Unit) {
    // Throws ClassCastException if the context holds another DateFormat type.
    val dateTimeFormatter = ctx.dateFormat as SimpleDateFormat
    ctx.services as ServicesStub
    val now = System.currentTimeMillis()
    // Planned wall-clock run time, e.g. now 1000 ms plus a 5 s delay gives 6000 ms.
    val delaySafe = now + delayTime.inWholeMilliseconds
    val dateTimeStr = dateTimeFormatter.format(delaySafe)
    MolocoLogger.info("IlrdScheduler", "Task ${ctx.taskName} scheduled at $dateTimeStr")
    delay(delayTime)
    // launch returns without waiting, so scheduleTask ends before the task finishes.
    ctx.scope.launch {
        MolocoLogger.info("IlrdScheduler", "Task ${ctx.taskName} invoked")
        task()
    }
}

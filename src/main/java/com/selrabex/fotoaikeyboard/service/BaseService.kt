/*
 * Keeps a call's start and end times in shared fields, with helpers that add a job to a dispatcher
 * and convert dp to pixels.
 */
package com.selrabex.fotoaikeyboard.service

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

// Call times the caller receiver records and the call-end screen reads, and small helpers.
object BaseService {
    @JvmField
    var startTime: Long = 0

    @JvmField
    var endTime: Long = 0

    /**
     * These properties alias the same fields as startTime and endTime.
     */
    var callStartTime: Long
        get() = startTime
        set(value) {
            startTime = value
        }

    var callEndTime: Long
        get() = endTime
        set(value) {
            endTime = value
        }

    @JvmStatic
    fun withJob(dispatcher: CoroutineDispatcher, job: Job): CoroutineContext = dispatcher.plus(job)

    /**
     * The result is truncated: 10 dp at density 2.625 is 26.25, giving 26 px.
     */
    @JvmStatic
    fun dpToPixels(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = dpToPixels(context, dp)
}

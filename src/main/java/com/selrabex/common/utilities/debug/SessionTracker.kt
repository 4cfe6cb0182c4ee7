package com.selrabex.common.utilities.debug

import androidx.annotation.Keep

/**
 * The session starts when the process first touches this object and ends with end().
 */
@Keep
object SessionTracker {
    private val sessionStartTime = System.currentTimeMillis()
    private var sessionEndTime = 0L

    fun getSessionStartTime(): Long = sessionStartTime

    fun end() {
        sessionEndTime = System.currentTimeMillis()
    }

    fun getDuration(): Long =
        (if (sessionEndTime > 0) sessionEndTime else System.currentTimeMillis()) - sessionStartTime
}

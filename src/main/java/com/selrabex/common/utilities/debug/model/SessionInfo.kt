/*
 * Holds one session's metrics as a Keep-annotated data class whose fields all have defaults, so it
 * builds with no arguments.
 */
package com.selrabex.common.utilities.debug.model

import androidx.annotation.Keep

@Keep
data class SessionInfo(
    val sessionId: String = "",
    val sessionStartTime: Long = 0,
    val sessionDuration: Long = 0,
    val totalScreenTime: Long = 0,
    val appLaunches: Long = 0,
    val crashCount: Int = 0,
    val backgroundTime: Long = 0,
    val memoryUsage: Long = 0,
    val isAdFree: Boolean = false
)

/*
 * Device and app facts for a debug report. Only deviceId and installSource may be null; every
 * other field must be given.
 */
package com.selrabex.common.utilities.debug.model

import androidx.annotation.Keep

@Keep
data class DeviceInfo(
    val appVersion: String,
    val appVersionCode: Long,
    val buildType: String,
    val packageName: String,
    val appName: String,
    val deviceModel: String,
    val osVersion: String,
    val apiLevel: Int,
    val manufacturer: String,
    val brand: String,
    val screenDensity: Float,
    val availableMemory: Long,
    val totalMemory: Long,
    val batteryLevel: Int,
    val networkType: String,
    val isEmulator: Boolean,
    val deviceId: String?,
    val locale: String,
    val timezone: String,
    val installSource: String?,
    val firstInstallTime: Long,
    val lastUpdateTime: Long
)

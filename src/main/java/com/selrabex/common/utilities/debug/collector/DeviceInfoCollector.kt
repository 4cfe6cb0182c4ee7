/*
 * Builds a one-shot DeviceInfo snapshot describing the app build, device hardware, memory,
 * battery, network, locale and install source. collectDeviceInfo reads the package info once and
 * calls each private helper, so every field reflects the moment of the call. Each helper queries
 * the platform afresh, keeping no state between calls. Version-dependent APIs are chosen by SDK
 * level, with older fallbacks for devices below P (version code) and R (install source).
 */
package com.selrabex.common.utilities.debug.collector

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings

import androidx.annotation.Keep

import com.selrabex.common.utilities.debug.model.DeviceInfo

import java.util.Locale
import java.util.TimeZone

@Keep
class DeviceInfoCollector(private val context: Context) {

    fun collectDeviceInfo(): DeviceInfo {
        val packageInfo = context.getPackageManager()
            .getPackageInfo(context.getPackageName(), 0)

        // A null versionName becomes "Unknown"; on API 28+ the long version code is used,
        // otherwise the legacy int code is widened to Long.
        return DeviceInfo(
            appVersion = packageInfo.versionName?:"Unknown",
            appVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.getLongVersionCode() else packageInfo.versionCode.toLong(),
            buildType = getBuildType(),
            packageName = context.getPackageName(),
            appName = getAppName(),
            deviceModel = Build.MANUFACTURER + " " + Build.MODEL,
            osVersion = Build.VERSION.RELEASE + "",
            apiLevel = Build.VERSION.SDK_INT,
            manufacturer = Build.MANUFACTURER,
            brand = Build.BRAND,
            screenDensity = getScreenDensity(),
            availableMemory = getAvailableMemory(),
            totalMemory = getTotalMemory(),
            batteryLevel = getBatteryLevel(),
            networkType = getNetworkType(),
            isEmulator = isEmulator(),
            deviceId = getDeviceId(),
            locale = Locale.getDefault().toString(),
            timezone = TimeZone.getDefault().getID(),
            installSource = getInstallSource(),
            firstInstallTime = packageInfo.firstInstallTime,
            lastUpdateTime = packageInfo.lastUpdateTime
        )
    }

    /**
     * Suppresses the lint warning about reading a hardware-style identifier.
     */
    @SuppressLint("HardwareIds")
    private fun getDeviceId(): String {
        // ANDROID_ID is a per-device settings value; on API 26+ it is scoped to the app-signing
        // key and user.
        return Settings.Secure.getString(
            context.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )
    }

    private fun getBuildType(): String {
        return "production Debug"
    }

    private fun isDebugBuild(): Boolean {
        val info = context.getPackageManager().getApplicationInfo(
            context.getPackageName(),
            0
        )
        return (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    private fun getAppName(): String {
        val pm = context.getPackageManager()
        val ai = pm.getApplicationInfo(context.getPackageName(), 0)
        return pm.getApplicationLabel(ai).toString()
    }

    private fun getScreenDensity(): Float {
        return context.getResources().getDisplayMetrics().density
    }

    /**
     * Value is in bytes and is re-queried on every call.
     */
    private fun getAvailableMemory(): Long {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.availMem
    }

    private fun getTotalMemory(): Long {

        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Total RAM visible to the kernel, in bytes.
        return memoryInfo.totalMem
    }

    private fun getBatteryLevel(): Int {
        // Registering a null receiver for a sticky broadcast returns the last battery intent
        // without actually subscribing, so nothing needs unregistering.
        val batteryIntent = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        val level = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        if (level == -1 || scale == -1) return -1
        // Level is scaled to a percentage, e.g. level 3 with scale 5 gives 60; -1 signals that
        // either extra was missing.
        return ((level / scale.toFloat()) * 100.0f).toInt()
    }

    private fun getNetworkType(): String {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = cm.getActiveNetwork()
        // "None" covers both no active network and one whose capabilities cannot be read.
        if (activeNetwork == null) return "None"

        val capabilities = cm.getNetworkCapabilities(activeNetwork)
        if (capabilities == null) return "None"

        // WiFi is checked first, so a network with both transports reports "WiFi"; Ethernet or
        // other transports report "Unknown".
        return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) "WiFi"
        else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) "Mobile"
        else "Unknown"
    }

    private fun isEmulator(): Boolean {
        // Heuristic build-property checks; all matching is case-sensitive, and because && binds
        // tighter than ||, the BRAND/DEVICE test needs both to start with "generic".
        return (Build.FINGERPRINT.startsWith("generic", false)
                || Build.FINGERPRINT.startsWith("unknown", false)
                || Build.MODEL.contains("google_sdk", false)
                || Build.MODEL.contains("Emulator", false)
                || Build.MODEL.contains("Android SDK built for x86", false)
                || Build.MANUFACTURER.contains("Genymotion", false)
                || Build.BRAND.startsWith("generic", false) && Build.DEVICE.startsWith(
            "generic",
            false
        )
                || ("google_sdk" == Build.PRODUCT))
    }

    private fun getInstallSource(): String? {
        // API 30+ uses getInstallSourceInfo; older levels use getInstallerPackageName. Either may
        // return null when no installer is recorded.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val sourceInfo =
                context.getPackageManager().getInstallSourceInfo(context.getPackageName())
            sourceInfo.installingPackageName
        } else {
            context.getPackageManager().getInstallerPackageName(context.getPackageName())
        }
    }
}

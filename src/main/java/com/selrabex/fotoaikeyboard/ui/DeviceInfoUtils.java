/*
 * Answers device-capability questions used to switch features on or off: total RAM in whole
 * gigabytes, API-level flags computed once at class load, layout direction, and memory sizes as
 * text. The RAM check reads a cached preference first, queries ActivityManager only when that
 * value is 0, and then stores its result so later checks reuse it. The many named gates all end in
 * hasEnoughRam with a threshold, and some add the API 28 flag and a remote-config switch.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Debug;

import androidx.core.content.ContextCompat;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class DeviceInfoUtils {

    public static final boolean isSupported = true;
    public static final boolean isAtLeastApi28;
    public static final boolean isAtLeastApi29;
    public static final boolean isAtLeastApi30;
    public static final boolean isAtLeastApi31;
    public static final boolean isAtLeastApi33;

    static {
        // Read once in the static block, so the flags stay fixed for the life of the process.
        int sdkInt = Build.VERSION.SDK_INT;
        isAtLeastApi28 = sdkInt >= 28;
        isAtLeastApi29 = sdkInt >= 29;
        isAtLeastApi30 = sdkInt >= 30;
        isAtLeastApi31 = sdkInt >= 31;
        isAtLeastApi33 = sdkInt >= 33;
    }

    /**
     * Returns true only when the device's RAM in GB is strictly greater than i; a null context, a
     * missing ActivityManager or any exception gives false.
     */
    public static final boolean hasEnoughRam(int i, Context ctx) {
        boolean supported;
        if (ctx == null) {
            return false;
        }
        try {
            LinkedHashMap linkedHashMap = PreferenceStore.cache;
            String key = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_user_device_total_ram, ctx);
            // Reads the cached RAM value with 0 as the default; 0 means nothing was stored yet and
            // leads to a fresh measurement.
            int defaultValue = ((Number) PreferenceStore.getCached(0, key)).intValue();
            if (0 == defaultValue) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ActivityManager systemService = ContextCompat.getSystemService(ctx, ActivityManager.class);
                if (systemService == null) {
                    return false;
                }
                systemService.getMemoryInfo(memoryInfo);
                long j = 1024;
                // totalMem is in bytes; dividing by 1048576 and then 1024 floors it to whole GB,
                // and adding 1 lifts any remainder: 3.7 GB gives 3 + 1 = 4, and an exact 4.0 GB
                // also gives 4 + 1 = 5.
                long j2 = (memoryInfo.totalMem / 1048576) / j;
                long totalGb = 1 + j2;
                String string = ctx.getString(R.string.pref_key_user_device_total_ram);
                Intrinsics.checkNotNullExpressionValue(string,
                    "getString(...)"
                );
                // Stores the measured value under the same resource id that the read above uses,
                // so later calls skip the ActivityManager query.
                PreferenceStore.put((int) totalGb, string);
                supported = false;
                // Strict comparison in both branches: with i = 3, a stored 4 passes and a stored 3
                // fails.
                if (totalGb > ((long) i)) {
                    supported = true;
                }
            } else {
                supported = false;
                if (defaultValue > i) {
                    supported = true;
                }
            }
            return supported;
        } catch (Exception e) {
            return false;
        }
    }

    public static final boolean isFeatureEnabled(int i, Context ctx) {
        return hasEnoughRam(i, ctx);
    }

    // The keyboard's name for the RAM check (vibration needs more than i GB).
    public static final boolean hasFeature(int i, Context ctx) {
        return isFeatureEnabled(i, ctx);
    }

    // BaseApplication's name for the RAM check before the ads consent setup.
    public static final boolean isFeatureAvailable(int i, Context ctx) {
        return hasEnoughRam(i, ctx);
    }

    /**
     * Default threshold of 4, so the counted RAM must be at least 5 GB.
     */
    public static final boolean isFeatureEnabled(Context ctx) {
        return isFeatureEnabled(4, ctx);
    }

    public static final boolean isSdkEnabledOnDevice(Context context) {
        // Needs all of these: a context, OooOoo0 returning false, more than 3 GB, API 28 or newer,
        // and the caller SDK switch in remote config; evaluation stops at the first false, so
        // remote config is read only after the local checks pass.
        return context != null && !com.facebook.appevents.OyIbF7L6XB.OooOoo0(context) && hasEnoughRam(3, context) && isAtLeastApi28 && RemoteConfigUtils.INSTANCE.getCallerManager().isCallerSdkEnable();
    }

    /**
     * Formats bytes as "N GB", "N.T GB" or "M MB". T is leftover megabytes in tenths of a GB,
     * rounded down, so 1536 MB gives "1.5 GB", 2048 MB gives "2 GB" and under 1 MB gives "0 MB".
     */
    public static final String formatMemorySize(long j) {
        long j2 = j / 1048576;
        long j3 = 1024;
        long j4 = j2 / j3;
        long j5 = j2 % j3;
        // Worked case: 3328 MB gives 3 GB with 256 MB left over, and 256 * 10 / 1024 = 2, so the
        // text is "3.2 GB"; 512 MB has no whole GB and gives "512 MB".
        return (j4 <= 0 || j5 <= 0)
                ? (j4 > 0) ? (j4 + " GB") : (j5 + " MB")
                : (j4 + "." + ((j5 * 10) / j3) + " GB");
    }

    public static final boolean shouldShowAppScanningScreen(Context context) {
        // Same gate chain as isSdkEnabledOnDevice, with the remote-config flag for the app
        // scanning screen in place of the caller SDK switch.
        return context != null && !com.facebook.appevents.OyIbF7L6XB.OooOoo0(context) && hasEnoughRam(3, context) && isAtLeastApi28 && RemoteConfigUtils.INSTANCE.getCommonDetails().getWantToShowAppScanningScreen();
    }

    public static final boolean hasModerateMemory(Context context) {
        // RAM above 4 GB and API 28 or newer.
        return hasEnoughRam(4, context) && isAtLeastApi28;
    }

    // The home's name for the same check before it asks for the phone-state permission.
    public static final boolean isSupportedDevice(Context context) {
        return isCallEndAllowed(context);
    }

    /** Whether this device takes the call-end screen and its ad preload: the same memory floor as the other heavy screens. */
    public static final boolean isCallEndAllowed(Context context) {
        return hasModerateMemory(context);
    }

    /**
     * Finds this app's process by matching processName to the package name, takes its total PSS
     * (in kilobytes), multiplies it by 1024 to get bytes and formats it; a missing context,
     * service, process or memory entry gives an empty string.
     */
    public static final String getCurrentProcessMemoryUsage(Context context) {
        String str;
        Debug.MemoryInfo memoryInfo;
        Debug.MemoryInfo[] processMemoryInfo;
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo;
        String str2 = "";
        if (context != null) {
            ActivityManager systemService = ContextCompat.getSystemService(context, ActivityManager.class);
            if (systemService != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = systemService.getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            runningAppProcessInfo = null;
                            break;
                        }
                        runningAppProcessInfo = it.next();
                        if (Intrinsics.areEqual(runningAppProcessInfo.processName, context.getPackageName())) {
                            break;
                        }
                    }
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo2 = runningAppProcessInfo;
                    if (runningAppProcessInfo2 != null) {
                        int i = runningAppProcessInfo2.pid;
                        ActivityManager systemService2 = ContextCompat.getSystemService(context, ActivityManager.class);
                        // Only index 0 is read because a single pid was requested.
                        if (systemService2 == null || (processMemoryInfo = systemService2.getProcessMemoryInfo(new int[]{i})) == null || (memoryInfo = processMemoryInfo[0]) == null) {
                            memoryInfo = null;
                        }
                        if (memoryInfo != null) {
                            long j = 1024;
                            str = formatMemorySize(((long) memoryInfo.getTotalPss()) * j);
                            if (str != null) {
                                return str;
                            }
                        }
                    }
                }
            }
        }
        return str2;
    }

    public static final boolean isRtlLayout(Context context) {
        if (context != null) {
            Resources resources = context.getResources();
            // Layout direction 1 is Android's right-to-left value.
            return resources != null && resources.getConfiguration() != null && resources.getConfiguration().getLayoutDirection() == 1;
        }
        return false;
    }

    /**
     * Returns (total, available) RAM as formatted text, or two empty strings when there is no
     * context or ActivityManager.
     */
    public static final Pair getMemoryInfo(Context context) {
        if (context != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager systemService = ContextCompat.getSystemService(context, ActivityManager.class);
            if (systemService == null) {
                return new Pair("", "");
            }
            systemService.getMemoryInfo(memoryInfo);
            return new Pair(formatMemorySize(memoryInfo.totalMem), formatMemorySize(memoryInfo.availMem));
        }
        return new Pair("", "");
    }
}

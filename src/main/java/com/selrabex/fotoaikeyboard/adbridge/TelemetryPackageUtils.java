/*
 * Static helpers around Android calls that use the typed-flag and typed-extra overloads added in
 * API 33. They read the telemetry extra as a t6, look up the "android" system package and build
 * resolve flags matching all components.
 */
package com.selrabex.fotoaikeyboard.adbridge;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.inmobi.media.t6;

abstract public class TelemetryPackageUtils {
    public static Object getTelemetryControlInfo(Intent intent) {
        // Returns null when the extra is absent or is not a t6. The return type is Object, so
        // callers cast.
        return intent.getParcelableExtra("lpTelemetryControlInfo", t6.class);
    }

    public static PackageInfo getAndroidPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("android", flags);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL);
    }

}

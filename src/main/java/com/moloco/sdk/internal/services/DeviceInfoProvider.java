/*
 * Builds a DeviceInfo2 snapshot from Build constants, the emulator flag, the default locale's
 * language, the carrier name, system display density and the boot time. Nullable Build strings
 * become empty strings. RELEASE and the language, however, must be non-null, or the Kotlin check
 * throws. The emulator flag is computed lazily on the first getDeviceInfo call and reused after
 * that.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.wallpaper2.ModuleLambda;
import kotlin.LazyKt;

import java.util.Locale;

public final class DeviceInfoProvider {
    public final Lazy emulatorFlag;
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
        // The lazy initializer is a ModuleLambda bound to this provider; it runs at most once,
        // when emulatorFlag is first read.
        this.emulatorFlag = LazyKt.lazy(new ModuleLambda(this, 23));
    }

    public final DeviceInfo2 getDeviceInfo() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "";
        }

        String model = Build.MODEL;
        if (model == null) {
            model = "";
        }

        String hardware = Build.HARDWARE;
        if (hardware == null) {
            hardware = "";
        }

        boolean isEmulator = (Boolean) emulatorFlag.getValue();
        String osVersion = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(osVersion, "RELEASE");
        int sdkInt = Build.VERSION.SDK_INT;
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        // getSystemService yields null when no TelephonyManager exists, and the carrier then falls
        // back to an empty string.
        TelephonyManager telephonyManager = ContextCompat.getSystemService(this.context, TelephonyManager.class);
        String carrier = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
        if (carrier == null) {
            carrier = "";
        }

        // Resources.getSystem() reports the system-wide display, not one adjusted for this
        // context's configuration.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Boot time is the wall clock minus the time elapsed since boot. For example, 1,000,000 ms
        // minus 400,000 ms gives 600,000 ms.
        long bootTimeMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        String hardwareInfo = Build.HARDWARE;
        if (hardwareInfo == null) {
            hardwareInfo = "";
        }

        // This field carries Build.BRAND only, with no model text.
        String brandModel = Build.BRAND;
        if (brandModel == null) {
            brandModel = "";
        }

        return new DeviceInfo2(manufacturer, model, hardware, isEmulator, osVersion, sdkInt, language, carrier, density,
                bootTimeMs, hardwareInfo, brandModel);
    }
}

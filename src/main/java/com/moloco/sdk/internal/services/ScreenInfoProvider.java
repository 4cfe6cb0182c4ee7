/*
 * Builds a ScreenInfo using two sources. The pixel and dp sizes, density and dpi come from the
 * ScreenMetrics that a fresh DeviceInfoProvider reports. The physical xdpi and ydpi come from the
 * context's own DisplayMetrics.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import com.moloco.sdk.common_adapter_internal.ScreenMetrics;

public final class ScreenInfoProvider {
    public final Context context;

    public ScreenInfoProvider(Context context) {
        this.context = context;
    }

    public final ScreenInfo getScreenInfo() {
        Context ctx = this.context;
        // This DeviceInfoProvider comes from the imported deviceinfo package, not from this
        // package. A new one is made on every call, so nothing is cached.
        DeviceInfoProvider provider = new DeviceInfoProvider(ctx);
        ScreenMetrics metrics = provider.getScreenSize();

        Resources resources = ctx.getResources();
        Resources finalResources = resources;
        DisplayMetrics metrics2 = finalResources.getDisplayMetrics();
        DisplayMetrics finalResources1 = metrics2;
        // xdpi and ydpi are read from the context's resources, a different source from the metrics
        // object that supplies density.
        float xdpi = finalResources1.xdpi;

        DisplayMetrics metrics3 = resources.getDisplayMetrics();
        float ydpi = metrics3.ydpi;

        float density = metrics.density;
        int densityDpi = metrics.dpi;
        int screenWidthPx = metrics.screenWidthPx;
        float screenWidthDp = metrics.screenWidthDp;
        int screenHeightPx = metrics.screenHeightPx;
        float screenHeightDp = metrics.screenHeightDp;

        return new ScreenInfo(screenWidthPx, screenWidthDp, screenHeightPx, screenHeightDp,
                density, densityDpi, xdpi, ydpi);
    }
}

/*
 * Immutable screen size in pixels and dp, with dpi and density. Nothing is computed here, so
 * callers keep the values consistent; for example, 1080 px at density 2.625 gives about 411.4 dp.
 */
package com.moloco.sdk.common_adapter_internal;

public final class ScreenMetrics {
    public final int screenWidthPx;
    public final int screenHeightPx;
    public final float screenWidthDp;
    public final float screenHeightDp;
    public final int dpi;
    public final float density;

    public ScreenMetrics(int screenWidthPx, int screenHeightPx, float screenWidthDp, float screenHeightDp, int dpi, float density) {
        this.screenWidthPx = screenWidthPx;
        this.screenHeightPx = screenHeightPx;
        this.screenWidthDp = screenWidthDp;
        this.screenHeightDp = screenHeightDp;
        this.dpi = dpi;
        this.density = density;
    }
}

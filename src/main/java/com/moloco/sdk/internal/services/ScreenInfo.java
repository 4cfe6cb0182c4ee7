/*
 * Immutable value holding screen width and height in pixels and dp, density, density dpi, and
 * physical x and y dpi. It defines equals, hashCode and toString over all eight fields.
 */
package com.moloco.sdk.internal.services;

import com.selrabex.fotoaikeyboard.hashing.HashCombiner;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class ScreenInfo {
    public final int widthPixels;
    public final float widthDp;
    public final int heightPixels;
    public final float heightDp;
    public final float density;
    public final int densityDpi;
    public final float xdpi;
    public final float ydpi;

    public ScreenInfo(int widthPixels, float widthDp, int heightPixels, float heightDp,
                      float density, int densityDpi, float xdpi, float ydpi) {
        this.widthPixels = widthPixels;
        this.widthDp = widthDp;
        this.heightPixels = heightPixels;
        this.heightDp = heightDp;
        this.density = density;
        this.densityDpi = densityDpi;
        this.xdpi = xdpi;
        this.ydpi = ydpi;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits the check, and any non-ScreenInfo object, including null, is
        // unequal.
        if (this == other) return true;
        if (!(other instanceof ScreenInfo)) return false;
        ScreenInfo that = (ScreenInfo) other;
        if (this.widthPixels != that.widthPixels) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equal objects hash alike.
        if (Float.compare(this.widthDp, that.widthDp) != 0) return false;
        if (this.heightPixels != that.heightPixels) return false;
        if (Float.compare(this.heightDp, that.heightDp) != 0) return false;
        if (Float.compare(this.density, that.density) != 0) return false;
        if (this.densityDpi != that.densityDpi) return false;
        if (Float.compare(this.xdpi, that.xdpi) != 0) return false;
        return Float.compare(this.ydpi, that.ydpi) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them. For example, widthPixels 1080
        // starts the result at 1080 × 31 = 33480.
        int result = Integer.hashCode(this.widthPixels) * 31;
        result = HashCombiner.combineFloat(this.widthDp, result, 31);
        result = TextBuilders.combineIntHash(this.heightPixels, result, 31);
        result = HashCombiner.combineFloat(this.heightDp, result, 31);
        result = HashCombiner.combineFloat(this.density, result, 31);
        result = TextBuilders.combineIntHash(this.densityDpi, result, 31);
        result = HashCombiner.combineFloat(this.xdpi, result, 31);
        // The last field, ydpi, is added without a further multiply by 31.
        int ydpiHash = Float.hashCode(this.ydpi);
        return result + ydpiHash;
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: screenWidthPx, screenWidthDp, screenHeightPx,
        // screenHeightDp and dpi. Anything that parses this text must match those labels.
        final StringBuilder sb = new StringBuilder("ScreenInfo(screenWidthPx=");
        sb.append(this.widthPixels);
        sb.append(", screenWidthDp=");
        sb.append(this.widthDp);
        sb.append(", screenHeightPx=");
        sb.append(this.heightPixels);
        sb.append(", screenHeightDp=");
        sb.append(this.heightDp);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", dpi=");
        sb.append(this.densityDpi);
        sb.append(", xdpi=");
        sb.append(this.xdpi);
        sb.append(", ydpi=");
        // The helper call closes the text with ydpi and ')'.
        return TextBuilders.appendFloatChar(sb, this.ydpi, ')');
    }
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOo0o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO0;
import kotlin.Pair;

/**
 * Rules for choosing among companions and resources.
 */
public final class OooOo {

    /**
     * Rank of a resource kind; a static file needs no web view, so it ranks first, then HTML, then an
     * iframe.
     */
    public static int HISPj7KHQ7(OooOoO resource) {
        if (resource instanceof OooOoO0) {
            return 3;
        }
        if (resource instanceof OooOo0o) {
            return 2;
        }
        return resource instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOo ? 1 : 0;
    }

    /**
     * Whether a width and height fit inside the target size; unknown sizes never fit.
     */
    public static Boolean R7N8DF4OVS(Integer width, Integer height, Integer targetWidth, Integer targetHeight) {
        if (width == null || height == null || targetWidth == null || targetHeight == null) {
            return false;
        }
        return width <= targetWidth && height <= targetHeight;
    }

    /**
     * Whether a width and height have the target's aspect ratio, within 10 percent.
     */
    public static Boolean OyIbF7L6XB(Integer width, Integer height, Integer targetWidth, Integer targetHeight) {
        if (width == null || height == null || targetWidth == null || targetHeight == null
                || height == 0 || targetHeight == 0 || targetWidth == 0) {
            return false;
        }
        double ratio = (double) width / height;
        double target = (double) targetWidth / targetHeight;
        return Math.abs(ratio - target) <= target * 0.1;
    }

    public static Pair<Boolean, Boolean> Wja3o2vx62(Boolean first, Boolean second) {
        return new Pair<>(first, second);
    }
}

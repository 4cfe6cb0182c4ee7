// Stand-in for the Moloco SDK: the sizes of its ad controls (the countdown text, 12sp packed as a
// TextUnit; the controls' inset in dp; an icon's width; an icon's background colour, none) and the icons' round shape.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class HISPj7KHQ7 {
    public static final long Wja3o2vx62 = 0x100000000L | Float.floatToRawIntBits(12f);
    public static final float HISPj7KHQ7 = 8f;
    public static final long eyd3OXAZgV_2 = 40L;
    public static final long DxDJysLV5r = 0L;
    public static final Shape BsUTWEAMAI_2 = RoundedCornerShapeKt.getCircleShape();
}

// Stand-in for the Moloco SDK: an image of a video ad's overlay with its size. No ad fills, so none is made.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import androidx.compose.ui.graphics.ImageBitmap;

public final class OooO {
    public final ImageBitmap HISPj7KHQ7_2;
    public final float Wja3o2vx62;
    public final float eyd3OXAZgV;

    public OooO(ImageBitmap image, float width, float height) {
        this.HISPj7KHQ7_2 = image;
        this.Wja3o2vx62 = width;
        this.eyd3OXAZgV = height;
    }
}

// Stand-in for the Moloco SDK: the part of a video ad on show (video, companion or end card).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class OooOO0o {
    /** Whether the part is shown full screen rather than in a modal. */
    public abstract boolean HISPj7KHQ7();
}

// Stand-in for the Moloco SDK: the part of a video ad on show (video, companion or end card).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class OooOO0o {
}

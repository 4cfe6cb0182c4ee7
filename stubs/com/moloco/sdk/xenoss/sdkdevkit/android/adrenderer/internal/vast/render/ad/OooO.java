// Stand-in for the Moloco SDK: the end card part of a video ad. No ad fills, so none is made.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class OooO extends OooOO0o {
}

// Stand-in for the Moloco SDK: the linear (video) part of a video ad. No ad fills, so none is made.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class OooOO0 extends OooOO0o {
}

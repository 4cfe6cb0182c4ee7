// Stand-in for the Moloco SDK: a video ad's player content, handed on to the part's content. No ad is shown.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public final class OooO {
}

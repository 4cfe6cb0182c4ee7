// Stand-in for the Moloco SDK: the two settings an MRAID companion ad is shown with.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public enum OooOOo0 {
    OooOOo0,
    OooOOo
}

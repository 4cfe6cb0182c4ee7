// Stand-in for the Moloco SDK: a video ad's progress state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public abstract class OooO0oO {
}

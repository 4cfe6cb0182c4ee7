// Stand-in for the Moloco SDK: an MRAID ad's view, freed when the ad goes away.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public interface OooO0oO {
    void destroy();
}

// Stand-in for the Moloco SDK: a shown ad's renderer; it keeps the listener that hears the ad was shown.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0;

public final class OooooO0 {
    public OooOO0 adShowListener;
}

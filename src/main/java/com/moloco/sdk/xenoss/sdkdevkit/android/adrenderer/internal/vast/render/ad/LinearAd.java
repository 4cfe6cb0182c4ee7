/*
 * Wraps a LinearAdRenderer as an Ad. The renderer is set in the constructor and kept for the
 * object's lifetime.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdRenderer;

public final class LinearAd extends Ad {
    public final LinearAdRenderer viewModel;

    public  LinearAd(LinearAdRenderer linearAdRenderer) {
        this.viewModel = linearAdRenderer;
    }
}

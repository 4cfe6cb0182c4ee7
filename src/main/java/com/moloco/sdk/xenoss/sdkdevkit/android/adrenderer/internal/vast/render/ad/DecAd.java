/*
 * Wraps a VastLinearRenderer as an Ad. The renderer is fixed at construction and exposed as
 * viewModel.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastLinearRenderer;

public final class DecAd extends Ad {
    public final VastLinearRenderer viewModel;

    public  DecAd(VastLinearRenderer vastLinearRenderer) {
        this.viewModel = vastLinearRenderer;
    }
}

/*
 * Wraps a MraidViewModel as an Ad. The view model is assigned once in the constructor and never
 * reassigned.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidViewModel;

public final class MraidAd extends Ad {
    public final MraidViewModel viewModel;

    public  MraidAd(MraidViewModel mraidViewModel) {
        this.viewModel = mraidViewModel;
    }
}

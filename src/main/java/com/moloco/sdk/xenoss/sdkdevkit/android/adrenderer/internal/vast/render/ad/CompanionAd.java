/*
 * Wraps a CompanionViewModel as an Ad. The view model is set once in the constructor and cannot be
 * replaced.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionViewModel;

public final class CompanionAd extends Ad {
    public final CompanionViewModel viewModel;

    public  CompanionAd(CompanionViewModel companionViewModel) {
        this.viewModel = companionViewModel;
    }
}

/*
 * Inline-placement MRAID ad that starts in the DEFAULT state and keeps a visibility flow supplied
 * by its creator.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import kotlinx.coroutines.flow.StateFlow;
import com.selrabex.fotoaikeyboard.player2.EventDispatcher2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdBase;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidPlacement;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState;

public final class MraidBannerAd extends MraidAdBase {
    public final StateFlow visibleState;

    public MraidBannerAd(Context context, DeviceInfoProvider externalLinkHandler, EventDispatcher2 eventDispatcher, StateFlow visibleState, String adContent) {
        super(context, adContent, 2, MraidPlacement.INLINE, MraidState.DEFAULT, externalLinkHandler, false, eventDispatcher);
        this.visibleState = visibleState;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdBase
    public final void onHidden() {
        // Only state 4 is moved to 2 and any other state is left as is, while the visibility flag
        // is cleared in every case.
        if (this.state == 4) {
            setState(2);
        }
        // The flow must actually be a MutableStateFlow, or the cast throws ClassCastException.
        // After the write, collectors see false unless it was already false.
        StateFlow stateFlow = this.visibleState;
        Boolean bool = Boolean.FALSE;
        ((kotlinx.coroutines.flow.MutableStateFlow) stateFlow).setValue(bool);
    }
}

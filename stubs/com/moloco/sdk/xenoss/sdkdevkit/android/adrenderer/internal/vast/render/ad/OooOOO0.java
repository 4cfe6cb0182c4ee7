// Stand-in for the Moloco SDK: a video ad's view model, as its views call it. No ad is shown.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlinx.coroutines.flow.StateFlow;

public interface OooOOO0 {
    StateFlow k();

    StateFlow o();

    void onButtonRendered(Object button);

    void onCTA();
}

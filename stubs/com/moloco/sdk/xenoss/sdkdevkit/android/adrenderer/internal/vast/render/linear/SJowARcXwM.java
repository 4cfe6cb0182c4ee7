// Stand-in for the Moloco SDK: a video ad's linear part with its button registry; no ad is shown, buttons are dropped.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV;

public final class SJowARcXwM {
    public final Trackers Oooo0OO = new Trackers();

    public void HISPj7KHQ7(DxDJysLV5r button) {
    }

    public static final class Trackers {
        public final Registry OooO00o = new Registry();
    }

    public static final class Registry {
        public final java.util.Map<eyd3OXAZgV, DxDJysLV5r> OooOOOo = new java.util.HashMap<>();
    }
}

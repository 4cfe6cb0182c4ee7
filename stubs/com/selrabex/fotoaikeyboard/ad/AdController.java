// Stand-in for the Five ad SDK's per-placement controller (moved into this package by the renaming): it is
// built from the placement and does nothing; no ad of it ever fills.
package com.selrabex.fotoaikeyboard.ad;

import android.content.Context;

public final class AdController {
    public final Context context;
    public final AdPlacement2 placement;

    public AdController(Context context, AdPlacement2 placement) {
        this.context = context;
        this.placement = placement;
    }
}

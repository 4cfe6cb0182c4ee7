package com.selrabex.fotoaikeyboard.assetpack;

import android.content.Context;

/** Stand-in for Play Asset Delivery's non-public pack manager as its copied component factory builds it. */
public final class PackManager {
    public final Context context;
    public final PackStore store;
    public final PackStateTracker stateTracker;

    public PackManager(Context context, PackStore store, PackStateTracker stateTracker) {
        this.context = context;
        this.store = store;
        this.stateTracker = stateTracker;
    }
}

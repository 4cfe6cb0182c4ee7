// Stand-in for the Facebook SDK core: the profile manager, one per process; no profile is ever signed in.
package com.facebook;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class Oooo00o {
    public static Oooo00o BsUTWEAMAI;
    public final LocalBroadcastManager broadcastManager;
    public final Oooo00O cache;

    public Oooo00o(LocalBroadcastManager broadcastManager, Oooo00O cache) {
        this.broadcastManager = broadcastManager;
        this.cache = cache;
    }
}

// Stand-in for the Five ad SDK's rewarded video ad (moved into this package by the renaming): it keeps the
// listeners set on it; no ad loads, so none is called.
package com.selrabex.fotoaikeyboard.ad;

import java.util.concurrent.atomic.AtomicReference;

public final class FiveAdWrapper {
    public final Listeners listeners = new Listeners();
    public boolean soundEnabled;

    public void enableSound(boolean enabled) {
        this.soundEnabled = enabled;
    }

    public static final class Listeners {
        public final AtomicReference<Object> impressionListener = new AtomicReference<>(null);
        public final AtomicReference<Object> dismissListener = new AtomicReference<>(null);
    }
}

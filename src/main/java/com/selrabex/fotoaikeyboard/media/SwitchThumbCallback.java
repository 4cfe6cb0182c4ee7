/*
 * Forwards thumb and track update notifications to a SwitchCompat. It holds the switch through a
 * WeakReference, so this callback does not keep it reachable. Both callbacks call the same
 * eyd3OXAZgV method.
 */
package com.selrabex.fotoaikeyboard.media;

import androidx.appcompat.widget.SwitchCompat;

import com.selrabex.fotoaikeyboard.callback.SwitchUpdateCallback;

import java.lang.ref.WeakReference;

public final class SwitchThumbCallback extends SwitchUpdateCallback {
    public final WeakReference switchRef;

    public SwitchThumbCallback(SwitchCompat switchCompat) {
        this.switchRef = new WeakReference(switchCompat);
    }

    @Override
    public final void onThumbUpdate() {
        SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
        // Once the switch has been garbage-collected, updates are ignored.
        if (switchCompat != null) {
            switchCompat.eyd3OXAZgV();
        }
    }

    @Override
    public final void onTrackUpdate() {
        SwitchCompat switchCompat = (SwitchCompat) this.switchRef.get();
        if (switchCompat != null) {
            switchCompat.eyd3OXAZgV();
        }
    }
}

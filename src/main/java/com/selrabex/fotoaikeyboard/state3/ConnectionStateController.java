/*
 * A lifecycle observer that records start and stop in active and walks a snapshot of the AdEntry
 * listeners on each transition. onStart sets each entry's expired flag and resumes the loaded
 * ones. onStop clears the flag and pauses entries that were both loaded and flagged. Entries
 * already in the target state are skipped, so a repeated callback neither pauses nor resumes
 * twice.
 */
package com.selrabex.fotoaikeyboard.state3;

import com.selrabex.fotoaikeyboard.ad2.AdEntry;
import com.selrabex.fotoaikeyboard.events.AdEventHub;

import java.util.ArrayList;

public final class ConnectionStateController implements androidx.lifecycle.DefaultLifecycleObserver {
    public boolean active = false;
    public final AdEventHub listeners = new AdEventHub(3);

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.active = false;
        ArrayList snapshot = new ArrayList<>();
        // The loop iterates a copy rather than the hub itself.
        this.listeners.copyTo(snapshot);
        for (AdEntry adEntry : (ArrayList<AdEntry>) snapshot) {
            boolean shouldPause = adEntry.loaded && adEntry.expired;
            if (adEntry.expired) {
                adEntry.expired = false;
                if (shouldPause) {
                    adEntry.ad.pause();
                }
            }
        }
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.active = true;
        ArrayList snapshot = new ArrayList<>();
        this.listeners.copyTo(snapshot);
        for (AdEntry adEntry : (ArrayList<AdEntry>) snapshot) {
            if (!adEntry.expired) {
                adEntry.expired = true;
                if (adEntry.loaded) {
                    adEntry.ad.resume();
                }
            }
        }
    }
}

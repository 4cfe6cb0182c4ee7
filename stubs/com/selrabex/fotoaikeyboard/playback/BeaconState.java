// Stand-in for the Five ad SDK's tracking beacon state (moved into this package by the renaming): it keeps
// its beacon and flags; nothing is sent.
package com.selrabex.fotoaikeyboard.playback;

import com.five_corp.ad.internal.beacon.d;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.model2.LocationStamp;

public final class BeaconState {
    public final AdController session;
    public final LocationStamp clock;
    public final d beacon;
    public final String tag;
    public long lastAckTime;
    public boolean acknowledged;
    public boolean stopped;

    public BeaconState(AdController session, LocationStamp clock, d beacon, String tag) {
        this.session = session;
        this.clock = clock;
        this.beacon = beacon;
        this.tag = tag;
    }
}

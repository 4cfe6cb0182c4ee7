/*
 * Groups what one beacon needs within an ad session: the d value, a tag string, the session
 * controller and a LocationStamp. It also holds timestamps and flags for sending and
 * acknowledgment, which start at zero or false and which other code updates.
 */
package com.selrabex.fotoaikeyboard.playback;

import com.five_corp.ad.internal.beacon.d;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.model2.LocationStamp;

public final class BeaconState {
    public final d beacon;
    public final String tag;
    public final AdController session;
    public final LocationStamp clock;
    public long lastSentTime;
    public long lastAckTime;
    public boolean acknowledged;
    public boolean stopped;

    /**
     * Parameter and field names differ: sessionInfo is stored as clock, beaconInfo as beacon and
     * adId as tag.
     */
    public BeaconState(AdController session, LocationStamp sessionInfo, d beaconInfo, String adId) {
        this.session = session;
        this.clock = sessionInfo;
        this.beacon = beaconInfo;
        this.tag = adId;
        this.lastSentTime = 0L;
        this.lastAckTime = 0L;
        this.acknowledged = false;
        this.stopped = false;
    }
}

/*
 * Records a point-in-time view of an ad pack request for playback. From the request it copies the
 * callback and request holder of the slot, the ad type, the slot config, the request sink and
 * updatedAt. It adds the phase, clock, start time and ratio that the caller passes in. endTime is
 * fixed at construction, so later changes to the request's updatedAt do not appear here.
 */
package com.selrabex.fotoaikeyboard.playback;

import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.adcache.AdSlotContext;
import com.selrabex.fotoaikeyboard.database.AdRequestParams;
import com.selrabex.fotoaikeyboard.model2.LocationStamp;
import com.selrabex.fotoaikeyboard.telemetry.CampaignData;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

import java.util.Map;

public final class PlaybackSnapshot {
    public final AdRequestParams callback;
    public final CampaignData config;
    public final long endTime;
    /**
     * The constructor does not set extras, location or ready, so they start as null, null and
     * false until other code assigns them.
     */
    public Map extras;
    public LocationStamp location;
    public final int phase;
    public final PlayerType playerType;
    public boolean ready;
    public final double ratio;
    public final MultiTypeHolder slotRequest;
    public final AdClock source;
    public final long startTime;
    public final int type;

    public PlaybackSnapshot(AdPackRequest adPackRequest, int i, AdClock adClock, long j, double d) {
        CampaignData campaignData = adPackRequest.slotConfig;
        AdSlotContext adSlotContext = adPackRequest.slot;
        AdRequestParams adRequestParams = adSlotContext.callback;
        MultiTypeHolder multiTypeHolder = adSlotContext.slotRequest;
        int i2 = adPackRequest.adType;
        PlayerType playerType = adPackRequest.requestSink;
        long j2;
        // updatedAt is read while holding the request's monitor, so the read is ordered with any
        // writer that synchronizes on the same request object.
        synchronized (adPackRequest) {
            j2 = adPackRequest.updatedAt;
        }
        this.callback = adRequestParams;
        this.slotRequest = multiTypeHolder;
        this.type = i2;
        this.config = campaignData;
        this.phase = i;
        this.source = adClock;
        this.playerType = playerType;
        this.startTime = j;
        this.endTime = j2;
        this.ratio = d;
    }
}

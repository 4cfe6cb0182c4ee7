/*
 * Bundles the inputs for one playback in final fields: campaign data, two clock holders, an index,
 * an AdError2, a duration, an optional offset and the player type. The constructor stores each
 * argument as passed, without any checks.
 */
package com.selrabex.fotoaikeyboard.playback;

import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.telemetry.CampaignData;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

public final class PlaybackParams {
    public final AdClock adClock;
    public final AdError2 cache;
    public final MultiTypeHolder clock;
    public final long duration;
    public final CampaignData mediaSource;
    public final Long offset;
    public final PlayerType playerType;
    public final int index;

    /**
     * offset is a boxed Long stored as passed, so a null argument stays null, and unboxing it
     * would throw.
     */
    public PlaybackParams(CampaignData campaignData, MultiTypeHolder multiTypeHolder, int i, AdError2 adError2, AdClock adClock, long j, Long l, PlayerType playerType) {
        this.mediaSource = campaignData;
        this.clock = multiTypeHolder;
        this.index = i;
        this.cache = adError2;
        this.adClock = adClock;
        this.duration = j;
        this.offset = l;
        this.playerType = playerType;
    }
}

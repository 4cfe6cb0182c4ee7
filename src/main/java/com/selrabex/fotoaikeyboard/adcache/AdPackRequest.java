/*
 * Groups everything needed to handle one ad pack request: the campaign, an id, the matched slot
 * context and slot info, a position, the unit config and the player type. The constructor builds a
 * new AdRenderer from the given AdUnitConfig, so each request holds its own renderer instance.
 * lastUpdateMillis is the only mutable field.
 */
package com.selrabex.fotoaikeyboard.adcache;

import com.selrabex.fotoaikeyboard.config.AdUnitConfig;
import com.selrabex.fotoaikeyboard.playback.PlayerType;
import com.selrabex.fotoaikeyboard.render.AdRenderer;
import com.selrabex.fotoaikeyboard.response.SlotInfo;
import com.selrabex.fotoaikeyboard.telemetry.CampaignData;

public final class AdPackRequest {
    public final CampaignData campaign;
    public final String id;
    public final AdSlotContext slotContext;
    public final SlotInfo slotInfo;
    public final int position;
    public final AdUnitConfig adUnitConfig;
    public final AdRenderer renderer;
    public final PlayerType playerType;
    /**
     * Not final and set to 0 by the constructor; nothing in this class updates it afterwards.
     */
    public long lastUpdateMillis;

    public AdPackRequest(CampaignData campaign, String id, AdSlotContext slotContext,
            SlotInfo slotInfo, int position, AdUnitConfig adUnitConfig,
            PlayerType playerType) {
        this.campaign = campaign;
        this.id = id;
        this.slotContext = slotContext;
        this.slotInfo = slotInfo;
        this.position = position;
        this.adUnitConfig = adUnitConfig;
        renderer = new AdRenderer(adUnitConfig);
        this.playerType = playerType;
        lastUpdateMillis = 0L;
    }
}

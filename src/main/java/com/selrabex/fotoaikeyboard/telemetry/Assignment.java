/*
 * Immutable holder that ties a campaign name and a variant name to the CampaignData they belong
 * to; it has no behavior beyond storing them.
 */
package com.selrabex.fotoaikeyboard.telemetry;

public final class Assignment {
    public final String campaignName;
    public final String variantName;
    public final CampaignData owner;

    public Assignment(String campaignName, String variantName, CampaignData campaignData) {
        this.campaignName = campaignName;
        this.variantName = variantName;
        this.owner = campaignData;
    }
}

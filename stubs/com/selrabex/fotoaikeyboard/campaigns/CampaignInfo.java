// Stand-in for Firebase In-App Messaging's campaign metadata, which its copied impression logging in
// callbacks2.MultiTaskCallback hands on; nothing is recorded.
package com.selrabex.fotoaikeyboard.campaigns;

public final class CampaignInfo {
    public final String campaignId;
    public final String campaignName;

    public CampaignInfo(String campaignId, String campaignName) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }
}

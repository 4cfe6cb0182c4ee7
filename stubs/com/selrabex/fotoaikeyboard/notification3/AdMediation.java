// Stand-in for iZooto push's ad mediation (moved into this package by the renaming): no campaign
// is shown or parsed.
package com.selrabex.fotoaikeyboard.notification3;

import org.json.JSONObject;

public final class AdMediation {
    public static int nextIndex(CampaignData campaignData) {
        return 0;
    }

    public static void showNext(int index, CampaignData campaignData) {
    }

    public static void parsePayload(CampaignData campaignData, JSONObject payload, int[] counters) {
    }
}

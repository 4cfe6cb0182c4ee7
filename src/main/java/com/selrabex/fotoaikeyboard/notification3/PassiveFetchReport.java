/*
 * Reports the outcome of one passive fetch for a CampaignData back to AdMediation. On failure it
 * computes the next index and continues with AdMediation.loadNext. On success it records price and
 * timing stats in passiveResponses, then hands the parsed body to handlePassiveResponse.
 */
package com.selrabex.fotoaikeyboard.notification3;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class PassiveFetchReport extends BaseCallback {
    public final CampaignData request;
    /**
     * Wall-clock milliseconds at which the request began; elapsed time is always measured as
     * current time minus this.
     */
    public final long startTime;

    public PassiveFetchReport(CampaignData campaignData, long startTime) {
        this.request = campaignData;
        this.startTime = startTime;
    }

    @Override
    public final void onFailure(int statusCode, String response, Throwable error) {
        super.onFailure(statusCode, response, error);
        CampaignData campaignData = this.request;
        AdMediation.loadNext(AdMediation.nextIndex(campaignData), campaignData);
    }

    @Override
    public final void onSuccess(String body) {
        CampaignData campaignData = this.request;
        super.onSuccess(body);
        // A null body does nothing further and, unlike a failure, does not move on to the next
        // entry.
        if (body != null) {
            try {
                Object nextValue = new JSONTokener(body).nextValue();
                JSONObject stats = new JSONObject();
                // parseDouble throws on a null or non-numeric price. That skips both the stats and
                // the response handling and goes to the catch.
                stats.put("b", Double.parseDouble(campaignData.bidPrice));
                stats.put("rb", Double.parseDouble(campaignData.reserveBidPrice));
                stats.put("a", campaignData.adIdentifier);
                // For example, a startTime of 1000 and a current time of 1350 give t = 350.
                stats.put("t", System.currentTimeMillis() - this.startTime);
                // The stats are added before the body type is checked, so they are kept even when
                // the body is neither an object nor an array.
                AdMediation.passiveResponses.add(stats);
                // the response may be a single object or an array wrapped under an empty key
                if (nextValue instanceof JSONObject) {
                    JSONObject responseObject = new JSONObject(body);
                    campaignData.responseTime = System.currentTimeMillis() - this.startTime;
                    AdMediation.handlePassiveResponse(campaignData, responseObject);
                } else if (nextValue instanceof JSONArray) {
                    JSONArray responseArray = new JSONArray(body);
                    JSONObject wrapped = new JSONObject();
                    wrapped.put("", responseArray);
                    campaignData.responseTime = System.currentTimeMillis() - this.startTime;
                    AdMediation.handlePassiveResponse(campaignData, wrapped);
                }
            } catch (Exception e) {
                // JSON parse errors and put failures are reported here with the application
                // context.
                BaseCallback.reportException(AppContextHolder.appContext, e.toString(), "AdMediation", "fetchPassiveAPI");
            }
        }
    }
}

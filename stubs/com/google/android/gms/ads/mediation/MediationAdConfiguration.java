// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/**
 * Unlike the public Google class, this constructor takes no test-request, location, child-directed
 * or content-rating settings, and has no getters for them.
 */
public class MediationAdConfiguration {
    private final Context context;
    private final String bidResponse, watermark;
    private final Bundle serverParameters, mediationExtras;
    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, String watermark) {
        this.context = context; this.bidResponse = bidResponse; this.serverParameters = serverParameters; this.mediationExtras = mediationExtras; this.watermark = watermark;
    }
    public Context getContext() { return context; }
    public String getBidResponse() { return bidResponse; }
    public Bundle getServerParameters() { return serverParameters; }
    public Bundle getMediationExtras() { return mediationExtras; }
    public String getWatermark() { return watermark; }
}

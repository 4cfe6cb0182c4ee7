// Stand-in for the Google Mobile Ads mediation adapters: ads never fill.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";
    public static AdError getAdError(Object error) { return new AdError(3, "No fill.", "com.vungle.ads"); }
}

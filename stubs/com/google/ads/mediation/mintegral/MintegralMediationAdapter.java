// Stand-in for the Google Mobile Ads mediation adapters: ads never fill.
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.MBridgeSDK;

public class MintegralMediationAdapter {
    public static MBridgeSDK OooOOo0;
}

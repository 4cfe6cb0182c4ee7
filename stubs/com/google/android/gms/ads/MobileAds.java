// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

/**
 * initialize reports no adapters at once; the ad inspector never opens and always returns an
 * error.
 */
public class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) listener.onInitializationComplete(() -> Collections.<String, AdapterStatus>emptyMap());
    }
    public static RequestConfiguration getRequestConfiguration() { return configuration; }
    public static void setRequestConfiguration(RequestConfiguration c) { configuration = c; }
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        listener.onAdInspectorClosed(new AdInspectorError(0, "Ad inspector is not available.", AdRequest.DOMAIN));
    }
}

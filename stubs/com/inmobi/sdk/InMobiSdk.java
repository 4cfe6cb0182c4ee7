// Stand-in for the InMobi SDK: ads never fill.
package com.inmobi.sdk;

import android.content.Context;
import org.json.JSONObject;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
    private static boolean initialized;
    private InMobiSdk() {}
    public static boolean isSDKInitialized() { return initialized; }
    /**
     * Discards the consent, unlike InMobi, which applies it.
     */
    public static void updateGDPRConsent(JSONObject consent) {}
    public static void a(Context context, String accountId, SdkInitializationListener listener, long startTime) { initialized = true; if (listener != null) listener.onInitializationComplete(null); }
}

// Stand-in for the Mintegral SDK: ads never fill.
package com.mbridge.msdk;

import android.content.Context;
import com.mbridge.msdk.out.SDKInitStatusListener;
import java.util.Map;

public class MBridgeSDK {
    /**
     * Reports success at once, while Mintegral first initialises.
     */
    public void init(Map<String, String> config, Context context, SDKInitStatusListener listener) { if (listener != null) listener.onInitSuccess(); }
    public void setConsentStatus(Context context, int status) {}
    public void setDoNotTrackStatus(Context context, boolean status) {}
}

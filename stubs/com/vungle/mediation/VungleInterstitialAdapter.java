// Stand-in for the Vungle SDK: ads never fill.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    private MediationInterstitialListener listener;
    public static MediationInterstitialListener OooO0O0(VungleInterstitialAdapter adapter) { return adapter.listener; }
}

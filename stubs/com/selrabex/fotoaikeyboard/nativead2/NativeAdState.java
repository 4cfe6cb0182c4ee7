// Stand-in for the Five ad SDK's AdMob rewarded adapter ad: it keeps the load callback, the extras and the
// ad; no ad fills.
package com.selrabex.fotoaikeyboard.nativead2;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.selrabex.fotoaikeyboard.ad.FiveAdWrapper;

public final class NativeAdState {
    public MediationAdLoadCallback<Object, Object> loadCallback;
    public Bundle extras;
    public FiveAdWrapper rewardedAd;
    public Object rewardedCallback;
}

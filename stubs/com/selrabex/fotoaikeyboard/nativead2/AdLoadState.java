// Stand-in for the Five ad SDK's AdMob banner adapter ad: it keeps the load callback, the extras and the
// view; no ad fills, so its event methods are never called.
package com.selrabex.fotoaikeyboard.nativead2;

import android.os.Bundle;

import com.five_corp.ad.FiveAdCustomLayoutEventListener;
import com.five_corp.ad.FiveAdInterface;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.selrabex.fotoaikeyboard.ad.FiveAdView;

public final class AdLoadState implements FiveAdCustomLayoutEventListener {
    public MediationAdLoadCallback<Object, Object> callback;
    public Bundle extras;
    public FiveAdView adView;
    public MediationBannerAdCallback bannerCallback;

    @Override
    public void onViewError(FiveAdInterface ad, Object errorCode) {
    }

    @Override
    public void onClick(FiveAdInterface ad) {
    }

    @Override
    public void onImpression(FiveAdInterface ad) {
    }

    @Override
    public void onPlay(FiveAdInterface ad) {
    }

    @Override
    public void onPause(FiveAdInterface ad) {
    }

    @Override
    public void onViewThrough(FiveAdInterface ad) {
    }
}

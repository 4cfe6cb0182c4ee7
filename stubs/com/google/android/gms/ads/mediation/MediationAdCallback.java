// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdClicked();
    void reportAdImpression();
}

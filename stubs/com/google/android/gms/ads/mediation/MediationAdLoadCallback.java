// Stand-in for the Google Mobile Ads SDK: ads never fill.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);
    void onFailure(AdError error);
}

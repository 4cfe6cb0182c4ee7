// Stand-in for the LINE ad network's banner adapter for AdMob mediation: it is built from the
// mediation config and never loads an ad.
package com.selrabex.fotoaikeyboard.line;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class LineBannerAd {
    public LineBannerAd(Context context, String applicationId, String slotId, String bidResponse, String watermark,
                        MediationAdLoadCallback callback, AdSize adSize, Bundle mediationExtras) {
    }
}

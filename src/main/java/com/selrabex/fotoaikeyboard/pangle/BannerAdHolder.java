package com.selrabex.fotoaikeyboard.pangle;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** A mediated banner: the callback that the mediation layer handed back on load, told of clicks and impressions. */
public final class BannerAdHolder {
    public MediationAdCallback callback;
}

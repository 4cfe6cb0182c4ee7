package com.selrabex.fotoaikeyboard.audience;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** Replacement for the Meta mediation adapter's native ad, which its relocated code reads: the callback its media events go to, none while no ad fills. */
public final class NativeAdHolder {
    public MediationNativeAdCallback nativeCallback;
}

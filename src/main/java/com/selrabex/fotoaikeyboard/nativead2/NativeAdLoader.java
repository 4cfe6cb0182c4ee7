package com.selrabex.fotoaikeyboard.nativead2;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlinx.coroutines.CoroutineScope;

/*
 * Stand-in for the LINE mediation adapter's native ad loader: the ad network is not rebuilt, so the
 * load never fills and says so through the load callback.
 */
public final class NativeAdLoader {
    public static final String tag = "NativeAdLoader";

    public final Context context;
    public final String appId;
    public final String slotId;
    public final String bidResponse;
    public final String watermark;
    public final NativeAdOptions options;
    public final MediationAdLoadCallback callback;
    public final CoroutineScope scope;

    public NativeAdLoader(Context context, String appId, String slotId, String bidResponse, String watermark,
                          NativeAdOptions options, MediationAdLoadCallback callback, CoroutineScope scope) {
        this.context = context;
        this.appId = appId;
        this.slotId = slotId;
        this.bidResponse = bidResponse;
        this.watermark = watermark;
        this.options = options;
        this.callback = callback;
        this.scope = scope;
        callback.onFailure(new AdError(3, "No fill.", "com.google.ads.mediation.line"));
    }
}

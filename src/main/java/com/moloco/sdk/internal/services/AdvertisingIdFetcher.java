/*
 * Reads the device advertising ID through Google Play services and returns it as an
 * AdvertisingIdValue. It returns NoAdvertisingId.INSTANCE when the lookup throws, when limited ad
 * tracking is on, or when the ID is null.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.selrabex.fotoaikeyboard.common.ToastHelper;
import kotlin.Result.Failure;

public final class AdvertisingIdFetcher implements AdvertisingIdProvider {
    public final Context context;

    public AdvertisingIdFetcher(Context context) {
        this.context = context;
    }

    public final ToastHelper fetchAdvertisingId() {
        Object wrapped;
        try {
            // Any Throwable from this blocking Play services call is captured as a Kotlin Result
            // failure rather than propagated.
            wrapped = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
        } catch (Throwable e) {
            wrapped = kotlin.ResultKt.createFailure(e);
        }
        AdvertisingIdClient.Info info;
        // A failed lookup becomes a null info, so the default value is returned unchanged.
        if (wrapped instanceof Failure) {
            info = null;
        } else {
            info = (AdvertisingIdClient.Info) wrapped;
        }
        ToastHelper advertisingId;
        ToastHelper defaultId = NoAdvertisingId.INSTANCE;
        if (info != null) {
            // Limited ad tracking falls back to the default value.
            if (info.isLimitAdTrackingEnabled()) {
                advertisingId = null;
            } else {
                String id = info.getId();
                if (id != null) {
                    advertisingId = new AdvertisingIdValue(id);
                } else {
                    advertisingId = null;
                }
            }
            // Only a real ID replaces the default; both null branches above leave NoAdvertisingId
            // in place.
            if (advertisingId != null) {
                defaultId = advertisingId;
            }
        }
        return defaultId;
    }
}

package com.selrabex.fotoaikeyboard.common;

import android.content.Context;

import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.result.AdResult;

/** Stand-in for the Five ad SDK's Play Services check and request holder: the ad SDK is reported unavailable. */
public final class ActivityHolder {
    public Object requestQueue;
    public Object eventHub;

    public ActivityHolder() {
    }

    public ActivityHolder(Context context, int kind) {
    }

    public AdResult loadResult() {
        return new AdResult(false, new AdError2(AdErrorCode.INITIALIZATION_ERROR_GENERAL, "stand-in: no ads", null), null);
    }
}

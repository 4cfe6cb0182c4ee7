package com.facebook.appevents;

import android.content.Context;

/**
 * Kept under its shrunk name for the subscription, trial, offer-time and API-token expiry checks
 * and the keys they read (SubscriptionManager, AlertActivity, LifetimeOfferService, TokenExpiryCheck,
 * EncodeTokenIfRequire, CreateUserIfRequire), which stay as they are; every other caller uses ResourceUtils.
 */
public final class OooO0OO {

    public static String Oooo000(int resId, Context context) {
        return context.getString(resId);
    }
}

/*
 * Reacts to a consent form being dismissed in one of two ways chosen by kind. Kind 0 passes the
 * dismissal and its error to a.HISPj7KHQ7. Any other kind records consent and runs a callback, but
 * only if ads may now be requested. The three objects are stored untyped and cast only at
 * dismissal, so they must match the kind.
 */
package com.selrabex.fotoaikeyboard.consent;

import android.app.Activity;

import com.applovin.impl.g0;
import com.applovin.impl.privacy.cmp.a;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import java.util.HashMap;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Object consentInfo;
    public final Object activity;
    public final Object onReady;
    /**
     * A value of 0 casts the fields to g0, a.a_2 and a; any other value casts them to
     * ConsentInformation, Activity and Function0, so a mismatch fails with ClassCastException when
     * the form closes.
     */
    public final int kind;

    public ConsentDismissListener(Object consentInfo, Object activity, Object onReady, int kind) {
        this.kind = kind;
        this.consentInfo = consentInfo;
        this.activity = activity;
        this.onReady = onReady;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        switch (kind) {
            case 0:
                a.HISPj7KHQ7((g0) activity, (a.a_2) onReady, (a) consentInfo, formError);
                return;
            default:
                Intrinsics.checkNotNullParameter("loadAndShowConsentFormIfRequired: " + (formError != null ? formError.getMessage() : null), "msg");
                // Makes sure AppConfig.instance exists before the non-null check that follows,
                // building one with empty strings and an empty route map if needed.
                if (AppConfig.instance == null) {
                    AppConfig config = new AppConfig();
                    config.appName = "";
                    config.packageName = "";
                    config.appKey = "";
                    config.routes = new HashMap<>();
                    AppConfig.instance = config;
                }
                Intrinsics.checkNotNull(AppConfig.instance);
                // If ads still cannot be requested, consent is not recorded and onReady is
                // skipped.
                if (((ConsentInformation) consentInfo).canRequestAds()) {
                    AppUtils.setUserConsentGiven((Activity) activity);
                    ((Function0) onReady).invoke();
                    return;
                }
                return;
        }
    }
}

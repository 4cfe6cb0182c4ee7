/*
 * Decides whether the user must be asked for ad consent, then runs the given callback either at
 * once or through the User Messaging Platform consent info update. Stored consent, no network, or
 * a true result from OyIbF7L6XB.OooOoo0 skip the request. A country outside the GDPR list marks
 * consent as given and continues. Only GDPR countries reach requestConsentInfoUpdate, whose
 * success and failure listeners are MultiTaskCallback instances holding the activity and callback.
 */
package com.selrabex.fotoaikeyboard.ads;

import android.app.Activity;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.selrabex.fotoaikeyboard.callbacks2.MultiTaskCallback;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class ConsentHelper {
    public static void requestConsent(final Activity activity, final Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Lazy helperLazy = AppUtils.helperLazy;
        LinkedHashMap cache = PreferenceStore.cache;
        // The stored consent flag is read through PreferenceStore under a key from string
        // resources, with FALSE passed as the default.
        String consentKey = ResourceUtils.getString(R.string.pref_key_is_user_consent, activity);
        // Consent already stored or the checks fail: continue without asking
        if ((Boolean) PreferenceStore.getValue(Boolean.FALSE, consentKey) || !AppUtils.isNetworkAvailable(activity) || OyIbF7L6XB.OooOoo0(activity)) {
            callback.invoke();
            return;
        }
        // The country code is lowercased with Locale.ROOT so the GDPR lookup does not depend on
        // the device locale, for example the Turkish dotless i.
        String lowerCase = OyIbF7L6XB.OooOo00(activity).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (AppUtils.isCountryInGdpr(activity, lowerCase)) {
            ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
            // Ensures AppConfig.instance exists, filling an empty config when none has been set,
            // before the request parameters are built.
            if (AppConfig.instance == null) {
                AppConfig appConfig = new AppConfig();
                appConfig.appName = "";
                appConfig.packageName = "";
                appConfig.appKey = "";
                appConfig.routes = new HashMap<>();
                AppConfig.instance = appConfig;
            }
            AppConfig appConfig2 = AppConfig.instance;
            Intrinsics.checkNotNull(appConfig2);
            ConsentRequestParameters params = builder.build();
            Intrinsics.checkNotNullExpressionValue(params, "build(...)");
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
            // Returns without calling the callback here; it is handed instead to the success
            // listener (variant 22, which also gets the consent information) and the failure
            // listener (variant 18).
            consentInformation.requestConsentInfoUpdate(activity, params,
                    new MultiTaskCallback(activity, consentInformation, callback, 22),
                    new MultiTaskCallback(18, activity, callback));
            return;
        }
        // Outside the GDPR list no request is made: consent is marked as given and the callback
        // runs at once.
        AppUtils.setUserConsentGiven(activity);
        callback.invoke();
    }
}

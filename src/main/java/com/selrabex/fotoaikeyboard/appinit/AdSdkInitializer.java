/*
 * A coroutine body that starts the AppLovin SDK with MAX mediation and then copies the user's
 * stored consent choice into the privacy settings of several ad networks. invoke builds a fresh
 * instance through create and runs invokeSuspend directly, so all the work happens on the caller's
 * thread with no suspension point. invokeSuspend reads consent once and applies it to AppLovin,
 * MBridge, IronSource, InMobi, Moloco and Vungle, always marking do-not-sell as true. It also
 * replaces the shared InMobi consent object in ConsentStore.gdprConsent.
 */
package com.selrabex.fotoaikeyboard.appinit;

import android.os.Bundle;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.appevents.AppEventsUtil;
import com.google.ads.mediation.line.LineMediationAdapter;
import com.google.android.gms.ads.AdRequest;
import com.selrabex.fotoaikeyboard.ads.ConsentStore;
import com.selrabex.fotoaikeyboard.async2.MultiCallback;
import androidx.core.os.BundleKt;
import com.vungle.ads.VunglePrivacySettings;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.moloco.sdk.publisher.privacy.MolocoPrivacy;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSdkInitializer extends SuspendLambda implements Function2 {

    /**
     * Context used both for resource lookup and for every SDK call below.
     */
    public final BaseApplication app;


    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public AdSdkInitializer(BaseApplication baseApplication, Continuation continuation) {
        super(2, continuation);
        this.app = baseApplication;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance bound to the new continuation, sharing only the
        // application reference.
        return new AdSdkInitializer(this.app, continuation);
    }



    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object p1,  Object p2) {
        // Only the continuation matters here; the scope argument is cast but otherwise ignored.
        AdSdkInitializer adSdkInitializer = (AdSdkInitializer) create(
                (CoroutineScope) p1,
                (Continuation) p2);

        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, because the body never
        // suspends.
        adSdkInitializer.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        //  Check for errors
        ResultKt.throwOnFailure(obj);
        BaseApplication baseApplication = this.app;

        String sdkKey = baseApplication.getResources().getString(R.string.app_lovin_sdk_key);
        // Fails fast if the AppLovin key resource resolved to null.
        Intrinsics.checkNotNullExpressionValue(sdkKey, "getString(...)");
        boolean adsEnabled = BaseApplication.adsEnabled;

        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(
                sdkKey, baseApplication
        ).setMediationProvider("max").build();

        // MultiCallback(14) receives the initialization result; the privacy calls below do not
        // wait for it.
        AppLovinSdk.getInstance(baseApplication).initialize(initConfig, new MultiCallback(14));
        // Consent follows the user's stored choice; do-not-sell is set to true on every run.
        boolean userConsent = AppEventsUtil.isUserConsented(baseApplication);
        AppLovinPrivacySettings.setHasUserConsent(userConsent, baseApplication);
        AppLovinPrivacySettings.setDoNotSell(true, baseApplication);

        var mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
        // MBridge takes consent as an int: 1 when consented, 0 otherwise, and do-not-track is the
        // inverse of consent.
        mBridgeSDK.setConsentStatus(baseApplication, userConsent ? 1 : 0);
        mBridgeSDK.setDoNotTrackStatus(baseApplication, !userConsent);

        IronSource.setConsent(userConsent);
        // Do-not-sell is sent as metadata, mirroring the AppLovin setting above.
        IronSource.setMetaData("do_not_sell", "true");

        // If a put throws, the stack trace is printed and the partly filled object is still used
        // and stored below.
        JSONObject gdprConsent = new JSONObject();
        try {
            gdprConsent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, userConsent);
            gdprConsent.put("gdpr", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject previousConsent = ConsentStore.gdprConsent;

        // InMobi is updated live only once it is initialized; in either case the new object
        // replaces ConsentStore.gdprConsent.
        if (InMobiSdk.isSDKInitialized()) {
            InMobiSdk.updateGDPRConsent(gdprConsent);
        }
        ConsentStore.gdprConsent = gdprConsent;

        Pair[] pairs = new Pair[1];

        // Single extra for the Line adapter: ad sound enabled.
        pairs[0] = new Pair("enableAdSound", Boolean.TRUE);
        Bundle lineExtras = BundleKt.bundleOf(pairs);

        new AdRequest
                .Builder()
                .addNetworkExtrasBundle(LineMediationAdapter.class, lineExtras)
                .build();

        // The Moloco, GDPR and CCPA settings follow the same stored choice.
        MolocoPrivacy.setPrivacy(new MolocoPrivacy.PrivacySettings(userConsent, null, null, 6, null));
        // The GDPR status is sent together with the consent message version string "v1.0.0"; the
        // CCPA status reuses the same flag.
        VunglePrivacySettings.setGDPRStatus(userConsent, "v1.0.0");
        VunglePrivacySettings.setCCPAStatus(userConsent);

        return Unit.INSTANCE;


    }

}

/*
 * Deferred two-object call: kind picks one of thirty static helpers on the SDK classes shown, and
 * target and argument are cast to that helper's parameter types just before the call. Nothing is
 * computed here, so each run makes exactly one call and returns. Kinds 0 to 28 each have their own
 * case, and every other value, including 29 and negatives, reaches the default.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.a3;
import com.applovin.impl.adview.a;
import com.applovin.impl.d0;
import com.applovin.impl.g4;
import com.applovin.impl.h2;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.c;
import com.applovin.impl.mediation.h;
import com.applovin.impl.p0;
import com.applovin.impl.s3;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.t2;
import com.applovin.impl.t5;
import com.applovin.impl.t7;
import com.applovin.impl.v1;
import com.applovin.impl.y4;
import com.applovin.impl.y7;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.lang.ref.WeakReference;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * No checks happen here, so a non-null target or argument of the wrong type for the chosen
     * kind only shows up later, as a ClassCastException thrown from run.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Example: new DispatchRunnable(14, someT5, err) makes run call t5.eyd3OXAZgV(someT5,
        // err), and err must then be a MaxErrorImpl.
        switch (kind) {
            case 0: d0.HISPj7KHQ7((d0) target, (View) argument); return;
            case 1: g4.eyd3OXAZgV((g4) target, (g4.b) argument); return;
            case 2: h2.DxDJysLV5r((h2) target, (AppLovinAd) argument); return;
            case 3: h2.eyd3OXAZgV((h2) target, (b) argument); return;
            case 4: h2.HISPj7KHQ7((h2) target, (Context) argument); return;
            // Kinds 5 through 10 take one of the SDK's public listener interfaces as the target
            // and hand it, with an ad, error, string or native ad, to a static l2 helper.
            case 5: l2.cWbN6pumKk((AppLovinPostbackListener) target, (String) argument); return;
            case 6: l2.OooO0oo((AppLovinNativeAdLoadListener) target, (AppLovinError) argument); return;
            case 7: l2.R7N8DF4OVS((AppLovinAdClickListener) target, (AppLovinAd) argument); return;
            case 8: l2.Wja3o2vx62((AppLovinAdVideoPlaybackListener) target, (AppLovinAd) argument); return;
            case 9: l2.OooOOo0((AppLovinAdDisplayListener) target, (String) argument); return;
            case 10: l2.OooO00o((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) argument); return;
            case 11: p0.HISPj7KHQ7((p0) target, (Activity) argument); return;
            case 12: s3.R7N8DF4OVS((s3) target, (String) argument); return;
            case 13: s3.Wja3o2vx62((s3) target, (WebView) argument); return;
            case 14: t5.eyd3OXAZgV((t5) target, (MaxErrorImpl) argument); return;
            case 15: t7.HISPj7KHQ7((t7) target, (WeakReference) argument); return;
            case 16: v1.OooO0o0((v1) target, (String) argument); return;
            case 17: y4.Wja3o2vx62((y4) target, (a3) argument); return;
            case 18: y7.eyd3OXAZgV((y7) target, (String) argument); return;
            case 19: y7.HISPj7KHQ7((y7) target, (WebView) argument); return;
            // Kinds 20 and 21 target the fullscreen activity itself, carrying a boxed Long or an
            // h2 value.
            case 20: AppLovinFullscreenActivity.eyd3OXAZgV((AppLovinFullscreenActivity) target, (Long) argument); return;
            case 21: AppLovinFullscreenActivity.HISPj7KHQ7((AppLovinFullscreenActivity) target, (h2) argument); return;
            case 22: a.HISPj7KHQ7((a) target, (MotionEvent) argument); return;
            case 23: a.OooO0OO((a) target, (WebView) argument); return;
            case 24: a.SJowARcXwM((a) target, (AppLovinAd) argument); return;
            // Kinds 25, 27 and 28 all carry a t2 argument but send it to three different mediation
            // classes.
            case 25: MaxFullscreenAdImpl.b.R7N8DF4OVS((MaxFullscreenAdImpl.b) target, (t2) argument); return;
            case 26: MediationServiceImpl.b.HISPj7KHQ7((MediationServiceImpl.b) target, (MaxAd) argument); return;
            case 27: com.applovin.impl.mediation.b.HISPj7KHQ7((com.applovin.impl.mediation.b) target, (t2) argument); return;
            case 28: c.HISPj7KHQ7((c) target, (t2) argument); return;
            // Any kind outside 0 to 28 lands here, so the target must then be an h and the
            // argument a Runnable.
            default: h.R7N8DF4OVS((h) target, (Runnable) argument); return;
        }
    }
}

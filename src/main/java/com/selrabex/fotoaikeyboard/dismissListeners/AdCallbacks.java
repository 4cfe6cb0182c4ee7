/*
 * A single callback object that serves several ad, consent, native-ad and billing listener
 * interfaces, built with four untyped values. Each callback casts those values to the types it
 * expects, then either forwards them with its own arguments to a static method or handles them
 * inline. The native-ad callback fills an AdDataModel, notifies a load listener and caches the
 * model in NativeAdLoader's shared map under a string key. The purchase-query callback collects
 * product IDs and reports them to a purchase listener. When nothing is found or the query fails,
 * it runs a fallback Function0 instead.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.impl.d;
import com.applovin.impl.d2;
import com.applovin.impl.g0;
import com.applovin.impl.j2;
import com.applovin.impl.k;
import com.applovin.impl.k2;
import com.applovin.impl.m;
import com.applovin.impl.n;
import com.applovin.impl.privacy.cmp.a;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.c;
import com.applovin.impl.t;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selrabex.fotoaikeyboard.billing.BillingHelper;
import com.selrabex.fotoaikeyboard.billing.PurchaseJsonMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.nativead3.NativeAdLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class AdCallbacks implements d.b, k2.a, UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.d.a, c.c_2, NativeAd.OnNativeAdLoadedListener, PurchasesResponseListener {
    /**
     * What each of the four fields holds depends on which callback will fire; a value of the wrong
     * type makes that callback throw ClassCastException.
     */
    public final Object handler;
    public final Object session;
    public final Object listener;
    public final Object data;

    /**
     * The argument order here is handler, listener, data, session, unlike the typed constructor
     * below, which takes session second.
     */
    public AdCallbacks(Object handler, Object listener, Object data, Object session) {
        this.handler = handler;
        this.listener = listener;
        this.data = data;
        this.session = session;
    }

    public AdCallbacks(k handler, com.applovin.impl.sdk.k session, m listener, n data) {
        this.handler = handler;
        this.session = session;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void a(Activity activity) {
        k.HISPj7KHQ7(
                (j2) handler,
                (m) listener,
                (n) data,
                (com.applovin.impl.sdk.k) session,
                (MaxDebuggerAdUnitDetailActivity) activity
        );
    }

    @Override
    public void a(d2 d2Var, j2 j2Var) {
        k.Wja3o2vx62(
                (k) handler,
                (com.applovin.impl.sdk.k) session,
                (m) listener,
                (n) data,
                d2Var,
                j2Var
        );
    }

    @Override
    public void a(b b_2) {
        AppLovinAdServiceImpl.HISPj7KHQ7(
                (AppLovinAdServiceImpl) handler,
                (AppLovinAdLoadListener) listener,
                (JSONObject) data,
                (t) session,
                b_2
        );
    }

    @Override
    public void a(b b_2, String str) {
        com.applovin.impl.sdk.d.HISPj7KHQ7(
                (com.applovin.impl.sdk.d) handler,
                (com.applovin.impl.sdk.d.a) listener,
                (c.a) data,
                (t) session,
                b_2,
                str
        );
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        a.BsUTWEAMAI(
                (a) handler,
                (a.a_2) listener,
                (FormError) data,
                (g0) session,
                consentForm
        );
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The model's setters run only when the model is non-null, but the map put at the end runs
        // either way, passing the model as it is.
        AdDataModel model = (AdDataModel) handler;
        if (model != null) {
            model.setMNativeAd(nativeAd);
        }
        if (model != null) {
            model.setOldActName((String) listener);
        }
        if (model != null) {
            // The load time is wall-clock milliseconds since the epoch, taken when the ad arrives.
            model.setLoadedTime(new Date().getTime());
        }
        // The listener is held as a NativeAdListener and called through its AdLoadListener type; a
        // null listener is skipped.
        AdLoadListener adLoadListener = (NativeAdListener) data;
        if (adLoadListener != null) {
            adLoadListener.onAdLoad();
        }
        NativeAdLoader.INSTANCE.getAdModelMap().put((String) session, model);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchaseList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        int responseCode = billingResult.getResponseCode();
        Function0 function0 = (Function0) session;
        // Codes 0 and 7 are the billing library's OK and ITEM_ALREADY_OWNED, and both mean the
        // purchase list can be read; every other code goes straight to the fallback.
        if (responseCode == 0 || responseCode == 7) {
            if (!purchaseList.isEmpty()) {
                ArrayList<String> arrayList = new ArrayList<>();
                Iterator it = purchaseList.iterator();
                // Product IDs from all purchases are joined without removing duplicates: purchases
                // with products [a] and [a, b] give [a, a, b].
                while (it.hasNext()) {
                    arrayList.addAll(((Purchase) it.next()).getProducts());
                }
                BillingHelper billingHelper = (BillingHelper) handler;
                // isInitialized becomes true only when at least one purchase came back, and it is
                // set even when no listener is attached.
                billingHelper.isInitialized = true;
                ProductPurchaseFoundListener productPurchaseFoundListener = (ProductPurchaseFoundListener) listener;
                if (productPurchaseFoundListener != null) {
                    // The whole purchase list, not just the product IDs, is serialized and sent
                    // along with the IDs and the data string.
                    String purchasesJson = PurchaseJsonMapper.serializer.toJson(purchaseList);
                    Intrinsics.checkNotNullExpressionValue(purchasesJson, "toJson(...)");
                    productPurchaseFoundListener.onPurchaseFound((String) data, arrayList, purchasesJson);
                }
            } else {
                ((BillingHelper) handler).isInitialized = false;
                // A successful but empty result clears isInitialized before the fallback runs; a
                // failed query leaves the flag unchanged.
                function0.invoke();
            }
        } else {
            function0.invoke();
        }
    }
}

/*
 * Keeps one InterstitialAdDataModel per ad placement in a static map and starts an AdMob
 * interstitial load into it. A load starts only when that model is neither loading nor already
 * holding an ad. Before the load, a tracked request event is sent, and InterstitialLoadCallback2
 * handles the result. A null or empty ad id undoes the loading flag and reports onAdNoIDFound.
 */
package com.selrabex.fotoaikeyboard.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;
import com.selrabex.fotoaikeyboard.analytics.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class InterstitialAdLoader2 {
    /**
     * Keyed by adFrom and shared across all calls. Entries are created on first use and never
     * removed here.
     */
    public static final LinkedHashMap interstitialModels = new LinkedHashMap();
    /**
     * Joined with "_" and adFrom, so "home" yields the event name "ads_inter_home".
     */
    public static final String interstitialEventPrefix = "ads_inter";

    public static void loadInterstitialAd(Activity activity, String actName, String adFrom, String adId, FullScreenLoadListener listener) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(adFrom, "adFrom");
        LinkedHashMap map = interstitialModels;
        // Creates the model for this placement lazily on first request.
        if (map.get(adFrom) == null) {
            map.put(adFrom, new InterstitialAdDataModel());
        }
        InterstitialAdDataModel model = (InterstitialAdDataModel) map.get(adFrom);
        if (model == null) {
            if (listener != null) {
                listener.onAdException();
                return;
            }
            return;
        }
        // Returns without calling the listener when a load is running or an ad is already held.
        if (model.isAdLoading() || model.getMAdInterstitialAd() != null) {
            return;
        }
        // Loading is set before the id is checked, and the branch below sets it back to false when
        // the id is missing.
        model.setAdLoading(true);
        model.setAdStatus(0);
        model.setOldActName(null);
        model.setEventName(interstitialEventPrefix + "_" + adFrom);
        if (adId == null || StringUtils.isNullOrEmpty(adId)) {
            model.setAdLoading(false);
            if (listener != null) {
                listener.onAdNoIDFound();
                return;
            }
            return;
        }
        Map eventParams = new LinkedHashMap();
        // The unit name here is built from actName, while the event name uses adFrom.
        eventParams.put("ad_unit_name", "INT_" + actName);
        eventParams.put("screen_name", actName);
        eventParams.put("ad_unit_id", adId);
        eventParams.put("ad_format", "interstitial");
        eventParams.put("ad_platform", "Admob");
        eventParams.put("network_status", "online");
        AdUtils.AdEventTracker.invoke(activity, "track_ad_request", new JSONObject(eventParams));
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        // The callback gets the model and adFrom so the loaded ad is stored in this placement's
        // entry.
        InterstitialAd.load(activity, adId, adRequest, new InterstitialLoadCallback2(actName, adId, model, activity, listener, adFrom));
    }
}

/*
 * Starts a cached interstitial load for one cache key by finding that key's entry in the shared
 * "interstitial" list of AdCache.adCacheByType. If its cached list is shorter than the entry's own
 * limit, it appends an empty AdDataModel as a placeholder slot and starts an AdMob load into it.
 * InterstitialLoadCallback receives the placeholder and handles the result. If no ad id is given,
 * the placeholder is taken out again and the listener is told that no id was found.
 */
package com.selrabex.fotoaikeyboard.ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selrabex.fotoaikeyboard.adcache2.AdCache;
import com.selrabex.fotoaikeyboard.analytics.AdUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static members, so every call works on the shared AdCache state and not on instance
 * state.
 */
public final class CachedInterstitialAdLoader {
    public static final int loggingEnabled = 0;

    /**
     * The key chooses the cache entry and the event name. actName and adId go into the tracked
     * request event, and cachedCallBack and listener are handed to the load callback. listener may
     * be null.
     */
    public static void loadCachedInterstitialAd(Activity activity, String actName, String keyForAdIDFromInterstitialAdIdModelMap, String adId, Function0 cachedCallBack, FullScreenLoadListener listener) {
        // The four key searches below all reuse this variable, each overwriting it. The removal in
        // the no-id branch depends on it still holding the entry found by the last search.
        Object obj = null;
        int adListSize;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromInterstitialAdIdModelMap, "keyForAdIDFromInterstitialAdIdModelMap");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(cachedCallBack, "cachedCallBack");

        // Number of ads currently cached for this key
        Iterable iterable = (ArrayList) AdCache.adCacheByType.get("interstitial");
        // A missing "interstitial" list counts as zero cached ads.
        if (iterable != null) {
            Iterator it = iterable.iterator();
            // Takes the first entry whose keyFrom equals the key, or null when the list has none.
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    if (Intrinsics.areEqual(((AdsCachedModel) obj).getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            AdsCachedModel adsCachedModel = (AdsCachedModel) obj;
            if (adsCachedModel != null) {
                ArrayList<AdDataModel> cachedAdList = adsCachedModel.getCachedAdList();
                if (cachedAdList != null) {
                    adListSize = cachedAdList.size();
                } else {
                    adListSize = 0;
                }
            } else {
                adListSize = 0;
            }
        } else {
            adListSize = 0;
        }
        // Maximum number of ads allowed in the cache for this key
        Iterable iterable2 = (ArrayList) AdCache.adCacheByType.get("interstitial");
        // Defaults to 0, so a key with no cache entry gets a limit of 0. The check below then
        // fails, and nothing is requested and no listener is called.
        int adListSize2 = 0;
        if (iterable2 != null) {
            Iterator it2 = iterable2.iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object next = it2.next();
                    if (Intrinsics.areEqual(((AdsCachedModel) next).getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            AdsCachedModel adsCachedModel2 = (AdsCachedModel) obj;
            if (adsCachedModel2 != null) {
                adListSize2 = adsCachedModel2.getAdListSize();
            }
        }
        // Loads only while there is room. For example, 2 cached with a limit of 3 goes ahead, but
        // 3 of 3 returns silently.
        if (adListSize < adListSize2) {
            Iterable iterable3 = (ArrayList) AdCache.adCacheByType.get("interstitial");
            if (iterable3 != null) {
                Iterator it3 = iterable3.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (Intrinsics.areEqual(((AdsCachedModel) next2).getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                            obj = next2;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                AdsCachedModel adsCachedModel3 = (AdsCachedModel) obj;
                if (adsCachedModel3 != null) {
                    ArrayList<AdDataModel> cachedAdList2 = adsCachedModel3.getCachedAdList();
                    if (cachedAdList2 != null) {
                        // The index equals the current size, so the placeholder is appended. In
                        // the 2-of-3 example it becomes index 2, the third slot.
                        cachedAdList2.add(adListSize, new AdDataModel());
                    }
                }
            }

            Iterable iterable4 = (ArrayList) AdCache.adCacheByType.get("interstitial");
            AdDataModel interstitialCachedModel = null;
            if (iterable4 != null) {
                Iterator it4 = iterable4.iterator();
                while (true) {
                    if (it4.hasNext()) {
                        Object next3 = it4.next();
                        if (Intrinsics.areEqual(((AdsCachedModel) next3).getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                            obj = next3;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                AdsCachedModel adsCachedModel4 = (AdsCachedModel) obj;
                if (adsCachedModel4 != null) {
                    ArrayList<AdDataModel> cachedAdList3 = adsCachedModel4.getCachedAdList();
                    if (cachedAdList3 != null) {
                        // Reads the placeholder back by the same index so the checks and the load
                        // act on that exact slot.
                        interstitialCachedModel = cachedAdList3.get(adListSize);
                    }
                }
            }
            if (interstitialCachedModel != null) {
                // Nothing is started when this slot is already loading or already holds an ad.
                if (!interstitialCachedModel.isAdLoading() && interstitialCachedModel.getMAdInterstitialAd() == null) {
                    // The slot is marked loading and its status and old screen name are reset
                    // before the asynchronous load starts.
                    interstitialCachedModel.setAdLoading(true);
                    interstitialCachedModel.setAdStatus(0);
                    interstitialCachedModel.setOldActName(null);
                    // The event name is "ads_inter" when the key equals either the NONE or the APP
                    // string resource. Otherwise it is "ads_inter_" plus the key, so a key of
                    // "home" gives "ads_inter_home".
                    interstitialCachedModel.setEventName(keyForAdIDFromInterstitialAdIdModelMap.equals(activity.getResources().getString(R.string.ADLIB_CONST_NONE)) || keyForAdIDFromInterstitialAdIdModelMap.equals(activity.getResources().getString(R.string.ADLIB_CONST_APP)) ? "ads_inter" : "ads_inter_" + keyForAdIDFromInterstitialAdIdModelMap);
                    if (adId.length() > 0) {
                        // LinkedHashMap keeps insertion order, so the JSON fields come out in the
                        // order they are put.
                        Map eventParams = new LinkedHashMap();
                        eventParams.put("ad_unit_name", "INT_" + keyForAdIDFromInterstitialAdIdModelMap);
                        eventParams.put("screen_name", actName);
                        eventParams.put("ad_unit_id", adId);
                        eventParams.put("ad_format", "interstitial");
                        eventParams.put("ad_platform", "Admob");
                        eventParams.put("network_status", "online");
                        // The request event is tracked before the load is issued, whatever the
                        // load's outcome.
                        AdUtils.AdEventTracker.invoke(activity, "track_ad_request", new JSONObject(eventParams));
                        // The callback gets the placeholder, the key, the screen name and the id,
                        // so the result lands in this same cache slot.
                        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialLoadCallback(activity, listener, interstitialCachedModel, cachedCallBack, keyForAdIDFromInterstitialAdIdModelMap, actName, adId));
                    } else {
                        String msg = "Wja3o2vx62 loadInterstitialAd: Ad id not found for " + keyForAdIDFromInterstitialAdIdModelMap;
                        Intrinsics.checkNotNullParameter(msg, "message");
                        // The warning is written only when AdUtils.isDebug is set.
                        if (AdUtils.isDebug) {
                            Log.w("AdLibrary", msg);
                        }
                        // Clears the loading flag and removes the placeholder at its index, so the
                        // list returns to its earlier size and a later call can try that slot
                        // again.
                        interstitialCachedModel.setAdLoading(false);
                        ((AdsCachedModel) obj).getCachedAdList().remove(adListSize);
                        if (listener != null) {
                            listener.onAdNoIDFound();
                        }
                    }
                }
            } else if (listener != null) {
                listener.onAdNoIDFound();
            }
        }
    }
}

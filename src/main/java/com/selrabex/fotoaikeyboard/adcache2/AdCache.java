/*
 * Keeps a process-wide cache of per-key ad slots for five ad types and tops each slot up by
 * sending load requests to that type's loader. Every load method follows the same path. It rejects
 * null arguments and creates the type's list in adCacheByType if needed. It then finds or adds the
 * AdsCachedModel whose keyFrom equals the given key and subtracts that model's cached ad count
 * from the requested count. In immediate mode it sends a batch of requests at once; otherwise it
 * sends one request together with a continuation object that, when invoked, calls the same method
 * again for the next position, so loads run one after another. copyAdData stands apart and copies
 * the fields of one AdDataModel into another.
 */
package com.selrabex.fotoaikeyboard.adcache2;

import android.app.Activity;
import android.content.Context;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selrabex.fotoaikeyboard.bannerads.BannerAdLoader3;
import com.selrabex.fotoaikeyboard.ads.interstitial.CachedInterstitialAdLoader;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.nativead3.NativeAdUtils;
import com.selrabex.fotoaikeyboard.lists.ListUtils;
import kotlin.ranges.IntProgression;
import com.selrabex.fotoaikeyboard.adtasks2.RewardedAdLoader;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Has only static members and, being abstract, is never instantiated directly; all state lives in
 * the static map below, which every caller shares.
 */
public abstract class AdCache {
    // Cached ad models per ad type ("reward", "native", "app_open", "banner", "interstitial").
    public static LinkedHashMap<String, ArrayList<AdsCachedModel>> adCacheByType = new LinkedHashMap<>();

    /**
     * Tops up the "app_open" slot for keyForAdIDFromAdIdModelMap toward adCount through
     * AppOpenAdManager. loadImmediately picks batch or sequential mode, and actualPos is this
     * call's step in a sequential chain.
     */
    public static void loadAppOpenAds(Activity activity, String adID, String keyForAdIDFromAdIdModelMap, int adCount, boolean loadImmediately, int actualPos, FullScreenLoadListener listener) {
        // Each check throws NullPointerException naming the parameter, before the cache is
        // touched.
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(adID, "adID");
        Intrinsics.checkNotNullParameter(keyForAdIDFromAdIdModelMap, "keyForAdIDFromAdIdModelMap");
        // Creates the type's list on first use, so the lookups below have a list to search.
        if (!adCacheByType.containsKey("app_open")) {
            adCacheByType.put("app_open", new ArrayList());
        }
        Iterable cachedModels = (ArrayList) adCacheByType.get("app_open");
        int sizeOfCache = 0;
        AdsCachedModel temp = null;
        AdsCachedModel existing = null;
        if (cachedModels != null) {
            // Linear search that stops at the first model whose keyFrom equals the key;
            // Intrinsics.areEqual counts two nulls as equal.
            for (Object element : cachedModels) {
                if (Intrinsics.areEqual(((AdsCachedModel) element).getKeyFrom(), keyForAdIDFromAdIdModelMap)) {
                    existing = (AdsCachedModel) element;
                    break;
                }
            }
        }
        // A key seen for the first time gets an empty model that stores this call's adCount. An
        // existing model keeps the count it was created with, but remaining below is computed from
        // the adCount argument.
        if (existing == null) {
            ArrayList arrayList = (ArrayList) adCacheByType.get("app_open");
            if (arrayList != null) {
                arrayList.add(new AdsCachedModel(adCount, keyForAdIDFromAdIdModelMap, new ArrayList()));
            }
        }
        // Second lookup returns the model just added or the one already there; its cached list
        // size is how many ads this key already holds, or 0 if the list is null.
        Iterable cachedModels2 = (ArrayList) adCacheByType.get("app_open");
        if (cachedModels2 != null) {
            for (Object element : cachedModels2) {
                if (Intrinsics.areEqual(((AdsCachedModel) element).getKeyFrom(), keyForAdIDFromAdIdModelMap)) {
                    temp = (AdsCachedModel) element;
                    break;
                }
            }
            if (temp != null) {
                ArrayList cachedAdList = temp.getCachedAdList();
                if (cachedAdList != null) {
                    sizeOfCache = cachedAdList.size();
                }
            }
        }
        // Example: adCount 3 with 1 cached ad leaves 2 to load; a full cache gives 0, and an
        // overfull one gives a negative number.
        int remainingAdCount = adCount - sizeOfCache;
        if (loadImmediately) {
            int count = 1;
            // The batch size comes from ListUtils.randomFrom over the progression 1..remaining;
            // with 2 remaining that progression holds 1 and 2.
            int remainingAdCountNew = ListUtils.randomFrom(new IntProgression(1, remainingAdCount, 1));
            // Sends exactly n requests when n is 1 or more: count starts at 1 and the loop breaks
            // once it equals n, so n = 3 sends requests at counts 1, 2 and 3. Below 1, nothing is
            // sent.
            if (1 <= remainingAdCountNew) {
                while (true) {
                    // In batch mode each request gets a fresh ProviderSwitch rather than a
                    // continuation.
                    AppOpenAdManager.INSTANCE.loadOpenAd(activity, keyForAdIDFromAdIdModelMap, adID, new ProviderSwitch(5), listener);
                    if (count == remainingAdCountNew) {
                        break;
                    } else {
                        count++;
                    }
                }
            }
        } else if (actualPos <= remainingAdCount) {
            // Sequential mode loads only while actualPos is within remaining. The continuation
            // captures this remaining count and, when invoked, calls back with actualPos + 1 while
            // that stays below it. From actualPos 0 with 3 remaining and nothing cached in
            // between, positions 0, 1 and 2 each load once, and position 3 ends the chain. With
            // remaining 0 and actualPos 0 the check still passes and one request is made.
            AppOpenAdManager.INSTANCE.loadOpenAd(activity, keyForAdIDFromAdIdModelMap, adID, new AppOpenLoadContinuation(actualPos, remainingAdCount, activity, adID, keyForAdIDFromAdIdModelMap, adCount, listener), listener);
        }
    }

    /**
     * Same flow as loadAppOpenAds for the "native" list, with adLoadCount as the target and
     * NativeAdUtils.requestNativeAd as the loader. actName and isAdBackOrFront only pass through
     * to the loader and the continuation.
     */
    public static void loadNativeAds(Context context, String actName, String keyForAdIDFromMap, String adID, boolean isAdBackOrFront, int adLoadCount, int actualPos, boolean loadImmediately, NativeAdListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromMap, "keyForAdIDFromMap");
        Intrinsics.checkNotNullParameter(adID, "adID");
        if (!adCacheByType.containsKey("native")) {
            adCacheByType.put("native", new ArrayList());
        }
        Iterable cachedModels = (ArrayList) adCacheByType.get("native");
        int sizeOfCache = 0;
        AdsCachedModel temp = null;
        AdsCachedModel existing = null;
        if (cachedModels != null) {
            for (Object element : cachedModels) {
                if (Intrinsics.areEqual(((AdsCachedModel) element).getKeyFrom(), keyForAdIDFromMap)) {
                    existing = (AdsCachedModel) element;
                    break;
                }
            }
        }
        // The model's stored count is set from adLoadCount only here, when the key is new.
        if (existing == null) {
            ArrayList arrayList = (ArrayList) adCacheByType.get("native");
            if (arrayList != null) {
                arrayList.add(new AdsCachedModel(adLoadCount, keyForAdIDFromMap, new ArrayList()));
            }
        }
        Iterable cachedModels2 = (ArrayList) adCacheByType.get("native");
        if (cachedModels2 != null) {
            for (Object element : cachedModels2) {
                if (Intrinsics.areEqual(((AdsCachedModel) element).getKeyFrom(), keyForAdIDFromMap)) {
                    temp = (AdsCachedModel) element;
                    break;
                }
            }
            if (temp != null) {
                ArrayList cachedAdList = temp.getCachedAdList();
                if (cachedAdList != null) {
                    sizeOfCache = cachedAdList.size();
                }
            }
        }
        int remainingAdCount = adLoadCount - sizeOfCache;
        if (loadImmediately) {
            int count = 1;
            // Batch mode: each of the chosen number of requests goes straight to requestNativeAd.
            int remainingAdCountNew = ListUtils.randomFrom(new IntProgression(1, remainingAdCount, 1));
            if (1 <= remainingAdCountNew) {
                while (true) {
                    NativeAdUtils.requestNativeAd(context, actName, adID, keyForAdIDFromMap, isAdBackOrFront, new ProviderSwitch(5), listener);
                    if (count == remainingAdCountNew) {
                        break;
                    } else {
                        count++;
                    }
                }
            }
        } else if (actualPos <= remainingAdCount) {
            // Sequential mode gives requestNativeAd an InterstitialRetryAction built from the
            // current position, the remaining count and every argument needed to repeat this call.
            NativeAdUtils.requestNativeAd(context, actName, adID, keyForAdIDFromMap, isAdBackOrFront, new InterstitialRetryAction(actualPos, remainingAdCount, context, actName, keyForAdIDFromMap, adID, isAdBackOrFront, adLoadCount, listener), listener);
        }
    }

    /**
     * Same flow for the "reward" list through RewardedAdLoader. Its parameters start with adCount
     * and actualPos, unlike the app-open and native methods, and AdLoadContinuation calls it in
     * this order.
     */
    public static void loadRewardedAds(int adCount, int actualPos, Activity activity, FullScreenLoadListener listener, String actName, String keyForAdIDFromMap, String adId, boolean loadImmediately) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromMap, "keyForAdIDFromMap");
        Intrinsics.checkNotNullParameter(adId, "adId");
        if (!adCacheByType.containsKey("reward")) {
            adCacheByType.put("reward", new ArrayList());
        }
        int sizeOfCache = 0;
        Iterable cachedModels = (ArrayList) adCacheByType.get("reward");
        AdsCachedModel adsCachedModel = null;
        AdsCachedModel existing = null;
        if (cachedModels != null) {
            for (Object element : cachedModels) {
                if (Intrinsics.areEqual(((AdsCachedModel) element).getKeyFrom(), keyForAdIDFromMap)) {
                    existing = (AdsCachedModel) element;
                    break;
                }
            }
        }
        if (existing == null) {
            ArrayList arrayList = (ArrayList) adCacheByType.get("reward");
            if (arrayList != null) {
                arrayList.add(new AdsCachedModel(adCount, keyForAdIDFromMap, new ArrayList()));
            }
        }
        Iterable cachedModels2 = (ArrayList) adCacheByType.get("reward");
        if (cachedModels2 != null) {
            for (Object element : cachedModels2) {
                if (Intrinsics.areEqual(((AdsCachedModel) element).getKeyFrom(), keyForAdIDFromMap)) {
                    adsCachedModel = (AdsCachedModel) element;
                    break;
                }
            }
            if (adsCachedModel != null) {
                ArrayList cachedAdList = adsCachedModel.getCachedAdList();
                if (cachedAdList != null) {
                    sizeOfCache = cachedAdList.size();
                }
            }
        }
        // Uses the adCount argument, not the count stored in an existing model.
        int remainingAdCount = adCount - sizeOfCache;
        if (loadImmediately) {
            int count = 1;
            int remainingAdCountNew = ListUtils.randomFrom(new IntProgression(1, remainingAdCount, 1));
            if (1 <= remainingAdCountNew) {
                while (true) {
                    RewardedAdLoader.loadRewardedAd(activity, actName, keyForAdIDFromMap, adId, new ProviderSwitch(5), listener);
                    if (count == remainingAdCountNew) {
                        break;
                    } else {
                        count++;
                    }
                }
            }
        } else if (actualPos <= remainingAdCount) {
            // Mode 0 makes AdLoadContinuation call back into loadRewardedAds; the interstitial
            // method passes 1 to take the other branch.
            RewardedAdLoader.loadRewardedAd(activity, actName, keyForAdIDFromMap, adId, new AdLoadContinuation(actualPos, remainingAdCount, activity, actName, keyForAdIDFromMap, adId, adCount, listener, 0), listener);
        }
    }

    /**
     * Same flow for "banner", with bannerCount as the target. bannerAdControl and bannerIndex go
     * unchanged to BannerAdLoader3.preloadBannerAd and are carried by the continuation, so later
     * positions reuse them.
     */
    public static void loadBannerAds(Context context, String actName, String keyForAdIDFromMap, String bannerAdControl, String adId, int bannerIndex, int bannerCount, int actualPos, boolean loadImmediately, BannerAdListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromMap, "keyForAdIDFromMap");
        Intrinsics.checkNotNullParameter(bannerAdControl, "bannerAdControl");
        Intrinsics.checkNotNullParameter(adId, "adId");
        if (!adCacheByType.containsKey("banner")) {
            adCacheByType.put("banner", new ArrayList());
        }
        Iterable cachedModels = (ArrayList) adCacheByType.get("banner");
        int sizeOfCache = 0;
        AdsCachedModel temp = null;
        AdsCachedModel existing = null;
        if (cachedModels != null) {
            for (Object element : cachedModels) {
                if (Intrinsics.areEqual(((AdsCachedModel) element).getKeyFrom(), keyForAdIDFromMap)) {
                    existing = (AdsCachedModel) element;
                    break;
                }
            }
        }
        if (existing == null) {
            ArrayList arrayList = (ArrayList) adCacheByType.get("banner");
            if (arrayList != null) {
                // A new banner model stores bannerCount as its count.
                arrayList.add(new AdsCachedModel(bannerCount, keyForAdIDFromMap, new ArrayList()));
            }
        }
        Iterable cachedModels2 = (ArrayList) adCacheByType.get("banner");
        if (cachedModels2 != null) {
            for (Object element : cachedModels2) {
                if (Intrinsics.areEqual(((AdsCachedModel) element).getKeyFrom(), keyForAdIDFromMap)) {
                    temp = (AdsCachedModel) element;
                    break;
                }
            }
            if (temp != null) {
                ArrayList cachedAdList = temp.getCachedAdList();
                if (cachedAdList != null) {
                    sizeOfCache = cachedAdList.size();
                }
            }
        }
        int remainingAdCount = bannerCount - sizeOfCache;
        if (loadImmediately) {
            int count = 1;
            int remainingAdCountNew = ListUtils.randomFrom(new IntProgression(1, remainingAdCount, 1));
            if (1 <= remainingAdCountNew) {
                while (true) {
                    // Every request in the batch uses the same bannerIndex and control string.
                    BannerAdLoader3.preloadBannerAd(context, actName, adId, bannerAdControl, keyForAdIDFromMap, bannerIndex, new ProviderSwitch(10), listener);
                    if (count == remainingAdCountNew) {
                        break;
                    } else {
                        count++;
                    }
                }
            }
        } else if (actualPos <= remainingAdCount) {
            // BannerLoadContinuation takes the key and then bannerAdControl and passes them back
            // into the same two slots of loadBannerAds.
            BannerAdLoader3.preloadBannerAd(context, actName, adId, bannerAdControl, keyForAdIDFromMap, bannerIndex, new BannerLoadContinuation(actualPos, remainingAdCount, context, actName, keyForAdIDFromMap, bannerAdControl, adId, bannerIndex, bannerCount, listener), listener);
        }
    }

    /**
     * Overwrites target's fields with data's values; a null target is a no-op. A null data resets
     * target to defaults: null ad objects, names and callback, false in-use flag, 0 load time, -1
     * status and position, and an empty event name.
     */
    public static void copyAdData(AdDataModel target, AdDataModel data) {
        kotlin.jvm.functions.Function0 callback = null;
        if (target == null) {
            return;
        }
        target.setMNativeAd(data == null ? null : data.getMNativeAd());
        target.setMBannerAdView(data == null ? null : data.getMBannerAdView());
        target.setOldActName(data == null ? null : data.getOldActName());
        target.setBannerAndNativeInUse(data == null ? false : data.isBannerAndNativeInUse());
        target.setLoadedTime(data == null ? 0L : data.getLoadedTime());
        target.setCurrentActName(data == null ? null : data.getCurrentActName());
        target.setAdStatus(data == null ? -1 : data.isAdStatus());
        String eventName = data == null ? null : data.getEventName();
        // A null name from data and a null data both become the empty string, so target's event
        // name is never set to null here.
        target.setEventName(eventName == null ? "" : eventName);
        target.setAdActualPosition(data == null ? -1 : data.getAdActualPosition());
        // callback stays null unless data is present, so a null data also clears target's
        // callback.
        if (data != null) {
            callback = data.getCallback();
        }
        target.setCallback(callback);
    }

    /**
     * Same flow for "interstitial" through CachedInterstitialAdLoader, with the same parameter
     * order as loadRewardedAds so AdLoadContinuation can serve both.
     */
    public static void loadInterstitialAds(int adCount, int actualPos, Activity activity, FullScreenLoadListener listener, String actName, String keyForAdIDFromInterstitialAdIdModelMap, String adID, boolean loadImmediately) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(keyForAdIDFromInterstitialAdIdModelMap, "keyForAdIDFromInterstitialAdIdModelMap");
        Intrinsics.checkNotNullParameter(adID, "adID");
        if (!adCacheByType.containsKey("interstitial")) {
            adCacheByType.put("interstitial", new ArrayList());
        }
        Iterable cachedModels = (ArrayList) adCacheByType.get("interstitial");
        int sizeOfCache = 0;
        AdsCachedModel temp = null;
        AdsCachedModel existing = null;
        if (cachedModels != null) {
            for (Object element : cachedModels) {
                if (Intrinsics.areEqual(((AdsCachedModel) element).getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                    existing = (AdsCachedModel) element;
                    break;
                }
            }
        }
        if (existing == null) {
            ArrayList arrayList = (ArrayList) adCacheByType.get("interstitial");
            if (arrayList != null) {
                arrayList.add(new AdsCachedModel(adCount, keyForAdIDFromInterstitialAdIdModelMap, new ArrayList()));
            }
        }
        Iterable cachedModels2 = (ArrayList) adCacheByType.get("interstitial");
        if (cachedModels2 != null) {
            for (Object element : cachedModels2) {
                if (Intrinsics.areEqual(((AdsCachedModel) element).getKeyFrom(), keyForAdIDFromInterstitialAdIdModelMap)) {
                    temp = (AdsCachedModel) element;
                    break;
                }
            }
            if (temp != null) {
                ArrayList cachedAdList = temp.getCachedAdList();
                if (cachedAdList != null) {
                    sizeOfCache = cachedAdList.size();
                }
            }
        }
        int remainingAdCount = adCount - sizeOfCache;
        if (loadImmediately) {
            int count = 1;
            // Batch requests here each get a fresh ProviderSwitch built with a different value
            // from the rewarded path.
            int remainingAdCountNew = ListUtils.randomFrom(new IntProgression(1, remainingAdCount, 1));
            if (1 <= remainingAdCountNew) {
                while (true) {
                    CachedInterstitialAdLoader.loadCachedInterstitialAd(activity, actName, keyForAdIDFromInterstitialAdIdModelMap, adID, new ProviderSwitch(11), listener);
                    if (count == remainingAdCountNew) {
                        break;
                    } else {
                        count++;
                    }
                }
            }
        } else if (actualPos <= remainingAdCount) {
            // Mode 1 selects AdLoadContinuation's default branch, which calls back into this
            // method for the next position.
            CachedInterstitialAdLoader.loadCachedInterstitialAd(activity, actName, keyForAdIDFromInterstitialAdIdModelMap, adID, new AdLoadContinuation(actualPos, remainingAdCount, activity, actName, keyForAdIDFromInterstitialAdIdModelMap, adID, adCount, listener, 1), listener);
        }
    }
}

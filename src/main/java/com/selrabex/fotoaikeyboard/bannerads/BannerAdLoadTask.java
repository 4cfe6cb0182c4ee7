/*
 * Shows a banner as a deferred task, reusing a cached banner when one fits. invoke first detaches
 * the given model from its old view and activity name. It then looks in the banner bucket of
 * AdCache for the entry with the same keyFrom, and picks the first cached ad there that has a
 * loaded view, is not in use and has the same banner type. That ad, or null, goes to
 * BannerAdLoader3.showBannerAd, and the returned value is stored in the shared holder.
 */
package com.selrabex.fotoaikeyboard.bannerads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selrabex.fotoaikeyboard.adcache2.AdCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class BannerAdLoadTask implements Function0 {
  public final AdDataModel adDataModel;
  /**
   * Written, not read, by this task; whoever built the task reads the shown ad from here after
   * invoke.
   */
  public final ObjectRef adHolder;
  public final Activity activity;
  public final String adUnitId;
  public final String keyFrom;
  public final String bannerAdType;
  public final String adLabel;
  public final FrameLayout container;
  public final boolean showShimmer;
  public final boolean autoRefresh;
  public final int layoutIndex;
  public final BannerAdListener bannerAdListener;

  public BannerAdLoadTask(AdDataModel adDataModel, ObjectRef adHolder, Activity activity, String str, String str2, String str3, String str4, FrameLayout frameLayout, boolean z, boolean z2, int i, BannerAdListener bannerAdListener) {
    this.adDataModel = adDataModel;
    this.adHolder = adHolder;
    this.activity = activity;
    this.adUnitId = str;
    this.keyFrom = str2;
    this.bannerAdType = str3;
    this.adLabel = str4;
    this.container = frameLayout;
    this.showShimmer = z;
    this.autoRefresh = z2;
    this.layoutIndex = i;
    this.bannerAdListener = bannerAdListener;
  }

  @Override // com.selrabex.fotoaikeyboard.functions.Function0
  public final Object invoke() {
    Object obj;
    AdDataModel cachedAd = null;
    // This reset happens before the search, so if this model also sits in the cached list, its
    // now-null view keeps it from being picked.
    this.adDataModel.setMBannerAdView(null);
    this.adDataModel.setOldActName(null);
    ArrayList<AdsCachedModel> cachedModels = AdCache.adCacheByType.get("banner");
    String str = this.keyFrom;
    String adType = this.bannerAdType;
    if (cachedModels != null) {
      Iterator<AdsCachedModel> it = cachedModels.iterator();
      // When no entry matches, obj ends as null and adsCachedModel is null, so cachedAd stays
      // null.
      while (true) {
        if (!it.hasNext()) {
          obj = null;
          break;
        }
        obj = it.next();
        if (Intrinsics.areEqual(((AdsCachedModel) obj).getKeyFrom(), str)) {
          break;
        }
      }
      AdsCachedModel adsCachedModel = (AdsCachedModel) obj;
      ArrayList<AdDataModel> cachedAdList = adsCachedModel != null ? adsCachedModel.getCachedAdList() : null;
      if (cachedAdList != null) {
        Iterator<AdDataModel> it2 = cachedAdList.iterator();
        // Pick the first loaded banner of the wanted type that is not shown elsewhere
        while (it2.hasNext()) {
          AdDataModel bannerAd = it2.next();
          // All three tests must hold: a view exists, it is not shown elsewhere, and the type
          // matches, with null matching only null.
          if (bannerAd.getMBannerAdView() != null && !bannerAd.isBannerAndNativeInUse() && Intrinsics.areEqual(adType, bannerAd.getBannerAdType())) {
            cachedAd = bannerAd;
            break;
          }
        }
      }
    }
    // cachedAd is null when there is no bucket, no key match or no fitting ad, and showBannerAd
    // receives that null.
    this.adHolder.element = BannerAdLoader3.showBannerAd(this.activity, this.adUnitId, str, adType, this.adLabel, this.container, this.showShimmer, this.autoRefresh, this.layoutIndex, cachedAd, this.bannerAdListener);
    return Unit.INSTANCE;
  }
}

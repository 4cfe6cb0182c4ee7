package com.selrabex.fotoaikeyboard.adtasks2;

import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.jvm.functions.Function0;

/**
 * CachedAdRemover's task type 2 (the app-open bucket), split off unchanged: nothing builds it, and it needs an
 * AppOpenAdManager.removeAdFromCache that no file holds.
 */
public final class OrphanCachedAdRemover implements Function0 {
  public final int taskType;
  public final AdDataModel adDataModel;
  public final String keyFrom;

  public OrphanCachedAdRemover(AdDataModel adDataModel, String str, int i) {
    this.taskType = i;
    this.adDataModel = adDataModel;
    this.keyFrom = str;
  }

  @Override
  public final Object invoke() {
    String str = this.keyFrom;
    switch (this.taskType) {
      case 2:
        // The app-open cache is handled by AppOpenAdManager, and its result is returned in place
        // of Unit.
        return AppOpenAdManager.removeAdFromCache(this.adDataModel, str);
      default:
        return null;
    }
  }
}

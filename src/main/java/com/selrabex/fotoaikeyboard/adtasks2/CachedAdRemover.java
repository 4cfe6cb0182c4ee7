/*
 * Removes one ad model from the in-memory ad cache, as a deferred task run through invoke. The
 * cache bucket is chosen by taskType, and within that bucket the entry is the first AdsCachedModel
 * whose keyFrom equals the stored key. The given AdDataModel is then dropped from that entry's
 * cached ad list. A missing bucket, no key match or an ad that is not in the list each leave the
 * cache unchanged. Every path returns Unit.INSTANCE.
 */
package com.selrabex.fotoaikeyboard.adtasks2;

import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selrabex.fotoaikeyboard.adcache2.AdCache;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;

public final class CachedAdRemover implements Function0 {
  /**
   * Chooses the bucket in AdCache.adCacheByType: 0 is reward, 1 is banner, 2 is app_open, 3 is
   * interstitial, and any other value, negatives included, is native.
   */
  public final int taskType;
  public final AdDataModel adDataModel;
  /**
   * Compared with Intrinsics.areEqual, so a null key matches only an entry whose key is also null.
   */
  public final String keyFrom;

  public CachedAdRemover(AdDataModel adDataModel, String str, int i) {
    this.taskType = i;
    this.adDataModel = adDataModel;
    this.keyFrom = str;
  }

  @Override // com.selrabex.fotoaikeyboard.functions.Function0
  public final Object invoke() {
    int i = this.taskType;
    String str = this.keyFrom;
    switch (i) {
      case 0: {
        ArrayList<AdDataModel> cachedAdList = null;
        ArrayList<AdsCachedModel> cachedModels = AdCache.adCacheByType.get("reward");
        if (cachedModels != null) {
          AdsCachedModel match = null;
          // The search stops at the first equal key, so if two entries share a key, only the
          // earlier one's list is touched.
          for (AdsCachedModel cachedModel : cachedModels) {
            if (Intrinsics.areEqual(cachedModel.getKeyFrom(), str)) {
              match = cachedModel;
              break;
            }
          }
          if (match != null) {
            cachedAdList = match.getCachedAdList();
          }
        }
        // ArrayList.remove(Object) uses equals and removes only the first equal element, so a
        // duplicated ad needs one run per copy.
        if (cachedAdList != null && cachedAdList.contains(this.adDataModel)) {
          cachedAdList.remove(this.adDataModel);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        ArrayList<AdDataModel> cachedAdList = null;
        ArrayList<AdsCachedModel> cachedModels = AdCache.adCacheByType.get("banner");
        if (cachedModels != null) {
          AdsCachedModel match = null;
          for (AdsCachedModel cachedModel : cachedModels) {
            if (Intrinsics.areEqual(cachedModel.getKeyFrom(), str)) {
              match = cachedModel;
              break;
            }
          }
          if (match != null) {
            cachedAdList = match.getCachedAdList();
          }
        }
        if (cachedAdList != null && CollectionsKt.contains(cachedAdList, this.adDataModel)) {
          TypeIntrinsics.asMutableList(cachedAdList);
          cachedAdList.remove(this.adDataModel);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        ArrayList<AdDataModel> cachedAdList = null;
        ArrayList<AdsCachedModel> cachedModels = AdCache.adCacheByType.get("interstitial");
        if (cachedModels != null) {
          AdsCachedModel match = null;
          for (AdsCachedModel cachedModel : cachedModels) {
            if (Intrinsics.areEqual(cachedModel.getKeyFrom(), str)) {
              match = cachedModel;
              break;
            }
          }
          if (match != null) {
            cachedAdList = match.getCachedAdList();
          }
        }
        if (cachedAdList != null && CollectionsKt.contains(cachedAdList, this.adDataModel)) {
          TypeIntrinsics.asMutableList(cachedAdList);
          cachedAdList.remove(this.adDataModel);
        }
        return Unit.INSTANCE;
      }
      default: {
        ArrayList<AdDataModel> cachedAdList = null;
        // The default branch covers two bucket names; for example taskType 2 reads app_open, while
        // 4 or -1 read native.
        ArrayList<AdsCachedModel> cachedModels = AdCache.adCacheByType.get(i == 2 ? "app_open" : "native");
        if (cachedModels != null) {
          AdsCachedModel match = null;
          for (AdsCachedModel cachedModel : cachedModels) {
            if (Intrinsics.areEqual(cachedModel.getKeyFrom(), str)) {
              match = cachedModel;
              break;
            }
          }
          if (match != null) {
            cachedAdList = match.getCachedAdList();
          }
        }
        if (cachedAdList != null && CollectionsKt.contains(cachedAdList, this.adDataModel)) {
          TypeIntrinsics.asMutableList(cachedAdList);
          cachedAdList.remove(this.adDataModel);
        }
        return Unit.INSTANCE;
      }
    }
  }
}

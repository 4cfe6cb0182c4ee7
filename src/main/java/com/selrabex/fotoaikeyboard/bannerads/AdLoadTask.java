/*
 * Loads a banner as a deferred task. The arguments are captured at construction and passed to
 * BannerAdLoader3.loadBanner when invoke runs. The listener is wrapped in a BannerListenerWrapper,
 * and the show callback travels with the same ad holder inside a MultiTypeHolder.
 */
package com.selrabex.fotoaikeyboard.bannerads;

import android.app.Activity;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.listeners.BannerListenerWrapper;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;

public final class AdLoadTask implements Function0 {
  /**
   * The holder's element is cast to AdDataModel in invoke, so it must hold an AdDataModel or null,
   * or the cast throws ClassCastException.
   */
  public final ObjectRef adHolder;
  public final Activity activity;
  public final String adUnitId;
  public final String keyFrom;
  public final String bannerAdType;
  public final String adLabel;
  public final int layoutIndex;
  public final BannerAdShowCallback showCallback;
  public final BannerAdListener bannerAdListener;

  public AdLoadTask(ObjectRef adHolder, Activity activity, String str, String str2, String str3, String str4, int i, BannerAdShowCallback bannerAdShowCallback, BannerAdListener bannerAdListener) {
    this.adHolder = adHolder;
    this.activity = activity;
    this.adUnitId = str;
    this.keyFrom = str2;
    this.bannerAdType = str3;
    this.adLabel = str4;
    this.layoutIndex = i;
    this.showCallback = bannerAdShowCallback;
    this.bannerAdListener = bannerAdListener;
  }

  @Override // com.selrabex.fotoaikeyboard.functions.Function0
  public final Object invoke() {
    // The holder is read at invoke time, not at construction, so an ad stored into it between
    // those points is the one passed on.
    BannerAdLoader3.loadBanner(this.activity, this.adUnitId, this.keyFrom, this.bannerAdType, this.adLabel, new BannerListenerWrapper(this.bannerAdListener), (AdDataModel) this.adHolder.element, -1, Integer.valueOf(this.layoutIndex), new ProviderSwitch(10), new MultiTypeHolder(19, this.showCallback, this.adHolder));
    return Unit.INSTANCE;
  }
}

package com.selrabex.common.utilities.base.ads.auto_interstitial;

import com.google.gson.reflect.TypeToken;
import com.selrabex.common.utilities.base.ads.auto_interstitial.model.RcAutoInterstitialModel;

import java.util.Map;

/**
 * Gson type token for the remote tap-interstitial settings, keyed by screen ("s12", "default").
 */
public final class AutoIntAdController$setAutoIntAdData$1$map$1 extends TypeToken<Map<String, RcAutoInterstitialModel>> {
}

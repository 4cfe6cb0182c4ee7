/*
 * Wraps a single impression URL string; the constructor rejects null, so value is never null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;

public final class Impression {
  public final String value;

  public Impression(String impressionUrl) {
    Intrinsics.checkNotNullParameter(impressionUrl, "impressionUrl");
    this.value = impressionUrl;
  }
}

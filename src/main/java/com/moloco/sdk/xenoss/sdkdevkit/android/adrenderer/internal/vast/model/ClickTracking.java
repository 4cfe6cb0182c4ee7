/*
 * Holds a click-through URL together with a list of click tracking URLs; the constructor rejects
 * null for either argument through Kotlin's parameter checks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ClickTracking {
  public final String clickThroughUrl;
  public final List clickTrackingUrls;

  public ClickTracking(String clickThroughUrl, List clickTrackingUrlList) {
    Intrinsics.checkNotNullParameter(clickThroughUrl, "clickThroughUrl");
    Intrinsics.checkNotNullParameter(clickTrackingUrlList, "clickTrackingUrlList");
    this.clickThroughUrl = clickThroughUrl;
    this.clickTrackingUrls = clickTrackingUrlList;
  }
}

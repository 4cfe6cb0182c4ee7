/*
 * Holds one companion creative's size, parameters, offset, id, click handling, view tracking URLs
 * and resource. The constructor checks only the view tracking list and the resource for null, so
 * every other field may be null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Companion {
  public final Integer width;
  public final Integer height;
  public final String adParameters;
  public final Offset offset;
  public final Long id;
  public final ClickTracking clickThrough;
  public final List viewTrackingUrls;
  public final CreativeResource resource;

  /**
   * Width and height are boxed, so null means the size is absent rather than zero.
   */
  public Companion(Integer width, Integer height, String adParameters, Offset offset, Long id, ClickTracking clickThroughUrl, List viewTrackingUrlList, CreativeResource creativeResource) {
    Intrinsics.checkNotNullParameter(viewTrackingUrlList, "viewTrackingUrlList");
    Intrinsics.checkNotNullParameter(creativeResource, "resource");
    this.width = width;
    this.height = height;
    this.adParameters = adParameters;
    this.offset = offset;
    this.id = id;
    this.clickThrough = clickThroughUrl;
    this.viewTrackingUrls = viewTrackingUrlList;
    this.resource = creativeResource;
  }


}

/*
 * Pairs a resource string with its creative type, Image or JS; both are required and checked for
 * null at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;

public final class StaticResource {
  public final String uri;
  public final CreativeType creativeType;

  public StaticResource(String resource, CreativeType creativeType) {
    Intrinsics.checkNotNullParameter(resource, "resource");
    Intrinsics.checkNotNullParameter(creativeType, "creativeType");
    // The constructor's resource argument is stored as uri.
    this.uri = resource;
    this.creativeType = creativeType;
  }
}

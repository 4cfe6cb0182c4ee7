/*
 * Creative child that carries linear data; the wrapped value may be null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class LinearAdsChild extends CreativeChild {
  public final LinearData value;

  public LinearAdsChild(LinearData linear) {
    this.value = linear;
  }

}

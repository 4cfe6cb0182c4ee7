/*
 * Wraps the companion list as one kind of creative child; the list is not checked for null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class CompanionAdsChild extends CreativeChild {
  public final List children;

  public CompanionAdsChild(List companions) {
    this.children = companions;
  }

}

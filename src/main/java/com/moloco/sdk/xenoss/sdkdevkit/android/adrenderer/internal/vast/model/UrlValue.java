/*
 * Wraps one URL string with no null check.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class UrlValue {
  public final String value;

  public UrlValue(String url) {
    this.value = url;
  }
}

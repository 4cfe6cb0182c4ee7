/*
 * Wraps one text string, which may be null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class TextValue {
  public final String value;

  public TextValue(String text) {
    this.value = text;
  }
}

/*
 * Offset measured in milliseconds, stored as a long.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class MillisOffset extends Offset {
  public final long millis;

  public MillisOffset(long millis) {
    this.millis = millis;
  }

}

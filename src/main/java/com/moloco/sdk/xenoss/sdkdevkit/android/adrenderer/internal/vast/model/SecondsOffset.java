/*
 * Offset measured in whole seconds, stored as an int.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class SecondsOffset extends Offset {
  public final int seconds;

  public SecondsOffset(int seconds) {
    this.seconds = seconds;
  }

}

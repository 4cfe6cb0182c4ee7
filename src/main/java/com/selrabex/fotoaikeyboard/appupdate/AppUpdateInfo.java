/*
 * Holds the update state reported by the service and chooses which stored launch intent matches a
 * requested update type.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
  public final int updateAvailability;
  public final int availableVersionCode;
  public boolean isUpdateTypeAllowed = false;
  public final int installStatus;
  public final PendingIntent immediateIntent;
  public final PendingIntent flexibleIntent;

  public AppUpdateInfo(int updateAvailability, int availableVersionCode,
                int installStatus, long bytesDownloaded, long totalBytesToDownload, PendingIntent immediateIntent,
                PendingIntent flexibleIntent, PendingIntent additionalIntent, PendingIntent additionalIntent2) {
    this.updateAvailability = updateAvailability;
    this.availableVersionCode = availableVersionCode;
    this.installStatus = installStatus;

    this.immediateIntent = immediateIntent;
    this.flexibleIntent = flexibleIntent;
  }

  /**
   * Type 0 selects the flexible intent and type 1 the immediate one. Any other type, or an intent
   * that was never supplied, yields null, so callers must check for null before launching.
   */
  public final PendingIntent getPendingIntent(AppUpdateOptions options) {
    if (options.updateType == 0) {
      if (this.flexibleIntent != null) {
        return this.flexibleIntent;
      }
      return null;
    } else if (options.updateType == 1) {
      if (this.immediateIntent != null) {
        return this.immediateIntent;
      }
      return null;
    } else {
      return null;
    }
  }
  
}

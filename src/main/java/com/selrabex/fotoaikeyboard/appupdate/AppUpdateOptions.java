/*
 * Immutable value object wrapping an update type. It is compared, hashed and printed by that type
 * alone.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class AppUpdateOptions {
  public final int updateType;
  public AppUpdateOptions(int updateType) {
    this.updateType = updateType;
  }
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppUpdateOptions) {
      AppUpdateOptions other = (AppUpdateOptions) o;
      if (updateType == other.updateType) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int i = updateType;
    // Equal types give equal hashes, which keeps the equals/hashCode contract. For example, type 0
    // hashes to (0 ^ 1000003) * 1000003 ^ 1237 in int arithmetic, and the multiply may wrap on
    // overflow.
    return (i ^ 1000003) * 1000003 ^ 1237;
  }

  @Override
  public final String toString() {
    int updateType = this.updateType;
    // The asset-pack-deletion flag is printed as a fixed false because no field holds it.
    return TextBuilders.build(new StringBuilder("AppUpdateOptions{appUpdateType="), updateType,
        ", allowAssetPackDeletion=false}");
  }
}

/*
 * Holds a placement ID with mutable layout and setting fields. Zero grid sizes read as 1, and
 * equality depends on the ID and cache flag only.
 */
package com.selrabex.fotoaikeyboard.ad;

import java.util.EnumSet;
import java.util.Objects;

public final class AdPlacement2  {

  public final String placementId;
  public int priority;
  public int rowCount = 0;
  public int columnCount = 0;
  public boolean fromCache = false;
  public int slotIndex;
  public boolean isTest;
  public int level;
  public Object primarySetting;
  public Object secondarySetting;

  public Object getPrimarySetting() {
    return primarySetting;
  }

  public Object getSecondarySetting() {
    return secondarySetting;
  }

  public AdPlacement2(String placementId) {
    EnumSet.noneOf(AdFlag.class);
    this.fromCache = false;
    this.placementId = placementId;
    this.priority = 1;
  }

    /**
     * A stored zero reads as 1, so an unset grid still has one column; any other value, including
     * a negative one, is returned as stored.
     */
    public int getColumnCount() {
    return this.columnCount == 0 ? 1 : this.columnCount;
  }

    public int getRowCount() {
    return this.rowCount == 0 ? 1 : this.rowCount;
  }

  /** Identical means same placement ID and cacheability flag. */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || AdPlacement2.class != o.getClass()) {
      return false;
    }
    AdPlacement2 other = (AdPlacement2) o;
    // Priority, grid sizes and settings are ignored here, which matches hashCode so equal objects
    // hash alike in hash collections.
    return this.fromCache == other.fromCache && Objects.equals(this.placementId, other.placementId);
  }

  @Override
  public int hashCode() {
    // A null ID hashes as 0. For example, ID "a" with fromCache true gives 97 * 31 + 1 = 3008.
    int result = placementId != null ? placementId.hashCode() : 0;
    result = 31 * result + (fromCache ? 1 : 0);
    return result;
  }
}

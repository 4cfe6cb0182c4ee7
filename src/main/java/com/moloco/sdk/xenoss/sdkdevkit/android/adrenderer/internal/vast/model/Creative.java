/*
 * Holds a creative's id, sequence, ad id, api framework and required child, with value-based
 * equality. Two creatives are equal when all five fields match, and hashCode mixes the same
 * fields, so equal objects get equal hashes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;

public final class Creative {
  public final String id;
  public final Integer sequence;
  public final String adId;
  public final String apiFramework;
  public final CreativeChild child;

  public Creative(String id, Integer sequence, String adId, String apiFramework, CreativeChild child) {
    Intrinsics.checkNotNullParameter(child, "child");
    this.id = id;
    this.sequence = sequence;
    this.adId = adId;
    this.apiFramework = apiFramework;
    this.child = child;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Creative)) {
      return false;
    } else {
      Creative other = (Creative) obj;
      // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal.
      if (!Intrinsics.areEqual(this.id, other.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.sequence, other.sequence)) {
        return false;
      }  else if (!Intrinsics.areEqual(this.adId, other.adId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.apiFramework, other.apiFramework)) {
        return false;
      } else {
        // Children are compared with their own equals; the child classes in this package do not
        // override it, so for them this compares identity.
        if (!Intrinsics.areEqual(this.child, other.child)) {
          return false;
        }
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // A fold with multiplier 31 in which null counts as 0. If only child is set, result stays 0 at
    // every step and the hash equals child.hashCode(). An id hash h alone ends up multiplied by
    // 31^4 = 923521.
    int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
    result = (result + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31;
    result = (result + (this.adId == null ? 0 : this.adId.hashCode())) * 31;
    result = (result + (this.apiFramework == null ? 0 : this.apiFramework.hashCode())) * 31;
    // child is non-null by the constructor check, so it is hashed without a null guard.
    return this.child.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "Creative(id=" + this.id + ", sequence=" + this.sequence + ", adId=" + this.adId + ", apiFramework=" + this.apiFramework + ", child=" + this.child + ")";
  }
}

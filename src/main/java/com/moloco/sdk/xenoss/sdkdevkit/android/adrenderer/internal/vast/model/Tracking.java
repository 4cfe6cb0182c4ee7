/*
 * Ties a tracking event to a URL and an optional offset, with value-based equals and hashCode over
 * all three fields, so equal trackings always hash alike.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.hashing.HashCodes;

public final class Tracking {
  public final TrackingEvent event;
  public final String url;
  public final Offset offset;

  public Tracking(TrackingEvent event, String url, Offset offset) {
    Intrinsics.checkNotNullParameter(event, "event");
    Intrinsics.checkNotNullParameter(url, "url");
    this.event = event;
    this.url = url;
    this.offset = offset;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof Tracking)) {
      return false;
    } else {
      Tracking other = (Tracking) obj;
      if (this.event != other.event) {
        return false;
      } else if (!Intrinsics.areEqual(this.url, other.url)) {
        return false;
      } else {
        // Offsets are compared with their own equals; a null offset equals only another null
        // offset.
        if (!Intrinsics.areEqual(this.offset, other.offset)) {
          return false;
        }
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = HashCodes.combine(this.event.hashCode() * 31, 31, this.url);
    // event and url are non-null by the constructor checks, so only offset needs a null guard, and
    // a null offset adds 0.
    return result + (this.offset == null ? 0 : this.offset.hashCode());
  }

  @Override
  public final String toString() {
    return "Tracking(event=" + this.event + ", url=" + this.url + ", offset=" + this.offset + ")";
  }

}

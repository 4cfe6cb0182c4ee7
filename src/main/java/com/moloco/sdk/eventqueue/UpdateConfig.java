/*
 * Describes a partial settings change: either field may be null, and equals and hashCode treat
 * null as a valid value rather than an error.
 */
package com.moloco.sdk.eventqueue;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateConfig {
   public final String postAnalyticsUrl;
   /**
    * Boxed Long, so a null period is allowed and is compared with areEqual.
    */
   public final Long requestPeriodSeconds;

   public UpdateConfig(String postAnalyticsUrl, Long requestPeriodSeconds) {
      this.postAnalyticsUrl = postAnalyticsUrl;
      this.requestPeriodSeconds = requestPeriodSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateConfig)) {
         return false;
      } else {
         UpdateConfig config = (UpdateConfig)other;
         if (!Intrinsics.areEqual(this.postAnalyticsUrl, config.postAnalyticsUrl)) {
            return false;
         } else {
            // areEqual handles null on either side, so two configs whose periods are both null are
            // equal.
            return Intrinsics.areEqual(this.requestPeriodSeconds, config.requestPeriodSeconds);
         }
      }
   }

   @Override
   public final int hashCode() {
      String url = this.postAnalyticsUrl;
      int periodHash = 0;
      int urlHash;
      if (url == null) {
         urlHash = 0;
      } else {
         urlHash = url.hashCode();
      }

      Long period = this.requestPeriodSeconds;
      if (period != null) {
         periodHash = period.hashCode();
      }

      // Null fields hash as 0, e.g. a null URL with period 5L gives 0*31+5 = 5, while both fields
      // null give 0.
      return urlHash * 31 + periodHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UpdateConfig(postAnalyticsUrl=");
      builder.append(this.postAnalyticsUrl);
      builder.append(", requestPeriodSeconds=");
      builder.append(this.requestPeriodSeconds);
      builder.append(')');
      return builder.toString();
   }
}

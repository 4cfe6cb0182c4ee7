/*
 * Holds the analytics settings: app id, post URL, request period in seconds and client options,
 * with value-style equals, hashCode and toString over all four fields. appId and the options are
 * fixed at construction, while postAnalyticsUrl and requestPeriodSeconds stay writable.
 */
package com.moloco.sdk.eventqueue;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

import java.util.Map;

public final class ACMConfig {
   public final String appId;
   /**
    * Both writable fields feed hashCode, so changing them after the config has been placed in a
    * hash-based collection changes its hash.
    */
   public String postAnalyticsUrl;
   public long requestPeriodSeconds;
   /**
    * Declared as Object though the constructor takes a Map, and it is not null-checked; equals and
    * hashCode call its methods directly, so it must not be null.
    */
   public final Object clientOptions;

   public ACMConfig(String appId, String postAnalyticsUrl, long requestPeriodSeconds, Map clientOptions) {
      Intrinsics.checkNotNullParameter(appId, "appId");
      Intrinsics.checkNotNullParameter(postAnalyticsUrl, "postAnalyticsUrl");
      this.appId = appId;
      this.postAnalyticsUrl = postAnalyticsUrl;
      this.requestPeriodSeconds = requestPeriodSeconds;
      this.clientOptions = clientOptions;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ACMConfig)) {
         return false;
      } else {
         ACMConfig config = (ACMConfig)other;
         if (!Intrinsics.areEqual(this.appId, config.appId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.postAnalyticsUrl, config.postAnalyticsUrl)) {
            return false;
         } else if (this.requestPeriodSeconds != config.requestPeriodSeconds) {
            return false;
         } else {
            return this.clientOptions.equals(config.clientOptions);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.clientOptions.hashCode() + TextBuilders.combineLongHash(TextHelper.hashMixString(this.appId.hashCode() * 31, 31, this.postAnalyticsUrl), 31, this.requestPeriodSeconds);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ACMConfig(appId=");
      builder.append(this.appId);
      builder.append(", postAnalyticsUrl=");
      builder.append(this.postAnalyticsUrl);
      builder.append(", requestPeriodSeconds=");
      builder.append(this.requestPeriodSeconds);
      builder.append(", clientOptions=");
      builder.append(this.clientOptions);
      builder.append(')');
      return builder.toString();
   }
}

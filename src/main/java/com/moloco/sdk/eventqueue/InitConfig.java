/*
 * Carries the settings needed to start analytics: app id, post URL, an Android Context, request
 * period and client options, all fixed at construction. equals, hashCode and toString cover every
 * field, so two configs are equal only when their contexts are equal by the context's own equals,
 * as well as their strings, period and options.
 */
package com.moloco.sdk.eventqueue;

import android.content.Context;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

import java.util.Map;

public final class InitConfig {
   public final String appId;
   /**
    * Declared as Object though the constructor takes a Map, and it is not null-checked; equals and
    * hashCode call its methods directly, so a null value throws there.
    */
   public final Object clientOptions;
   public final String postAnalyticsUrl;
   public final long requestPeriodSeconds;
   public final Context context;

   public InitConfig(String appId, String postAnalyticsUrl, Context context, long requestPeriodSeconds, Map clientOptions) {
      Intrinsics.checkNotNullParameter(appId, "appId");
      Intrinsics.checkNotNullParameter(postAnalyticsUrl, "postAnalyticsUrl");
      Intrinsics.checkNotNullParameter(context, "context");
      this.appId = appId;
      this.postAnalyticsUrl = postAnalyticsUrl;
      this.context = context;
      this.requestPeriodSeconds = requestPeriodSeconds;
      this.clientOptions = clientOptions;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitConfig)) {
         return false;
      } else {
         InitConfig config = (InitConfig)other;
         if (!Intrinsics.areEqual(this.appId, config.appId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.postAnalyticsUrl, config.postAnalyticsUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.context, config.context)) {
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
      // The context hash is added to the mixed appId and postAnalyticsUrl value and multiplied by
      // 31 before the period is folded in; the options hash is added last.
      return this.clientOptions.hashCode() + TextBuilders.combineLongHash((this.context.hashCode() + TextHelper.hashMixString(this.appId.hashCode() * 31, 31, this.postAnalyticsUrl)) * 31, 31, this.requestPeriodSeconds);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("InitConfig(appId=");
      builder.append(this.appId);
      builder.append(", postAnalyticsUrl=");
      builder.append(this.postAnalyticsUrl);
      builder.append(", context=");
      builder.append(this.context);
      builder.append(", requestPeriodSeconds=");
      builder.append(this.requestPeriodSeconds);
      builder.append(", clientOptions=");
      builder.append(this.clientOptions);
      builder.append(')');
      return builder.toString();
   }
}

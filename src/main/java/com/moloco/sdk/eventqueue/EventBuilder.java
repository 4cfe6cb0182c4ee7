/*
 * Builds a named event for an EventReporter, collecting key-value tags as EventTag objects in
 * insertion order.
 */
package com.moloco.sdk.eventqueue;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.reporting.EventReporter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class EventBuilder {
   @NotNull
   public static final EventBuilderCompanion Companion = new EventBuilderCompanion();
   public final EventReporter reporter;
   public final String name;
   public long requestPeriodSeconds;
   public final ArrayList tags;

   public EventBuilder(String name, EventReporter reporter) {
      this.reporter = reporter;
      this.tags = new ArrayList();
      this.name = name;
   }

   // Keeps at most 10 tags, each key and value up to 50 characters.
   public final void addTag(String key, String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Calls past the tenth tag or with oversized strings are silently ignored, e.g. an eleventh
      // addTag leaves the size at 10; key is not null-checked, so a null key throws here.
      if (this.tags.size() < 10 && key.length() <= 50 && value.length() <= 50) {
         this.tags.add(new EventTag(key, value));
      }

   }
}

/*
 * Collects up to ten EventTag pairs under a name, with the same limits as EventBuilder.addTag,
 * plus a revision counter that starts at 1.
 */
package com.moloco.sdk.eventqueue;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class TagCollector {
   @NotNull
   public static final TagCollectorCompanion Companion = new TagCollectorCompanion();
   public final String name;
   public int revision;
   public final ArrayList tags;

   public TagCollector(String name) {
      this.tags = new ArrayList();
      this.name = name;
      this.revision = 1;
   }

   // Keeps at most 10 tags, each key and value up to 50 characters.
   public final void addTag(String key, String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Over-limit calls are dropped without error; a null key throws on key.length().
      if (this.tags.size() < 10 && key.length() <= 50 && value.length() <= 50) {
         this.tags.add(new EventTag(key, value));
      }

   }
}

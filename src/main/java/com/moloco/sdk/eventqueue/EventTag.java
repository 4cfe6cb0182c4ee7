/*
 * Immutable key-value pair compared by both strings, used as the element type of the tag lists in
 * EventBuilder and TagCollector.
 */
package com.moloco.sdk.eventqueue;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class EventTag {
   public final String key;
   public final String value;

   public EventTag(String key, String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventTag)) {
         return false;
      } else {
         EventTag tag = (EventTag)other;
         if (!Intrinsics.areEqual(this.key, tag.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, tag.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination, e.g. key "a" (97) and value "b" (98) give 97*31+98 =
      // 3105; a null key throws here because only value is checked in the constructor.
      return this.value.hashCode() + this.key.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EventTag(key=");
      builder.append(this.key);
      builder.append(", value=");
      return TextBuilders.appendStringChar(builder, this.value, ')');
   }
}

/*
 * Builds, at construction, a load-timeout table that covers every AdFormat constant, plus a
 * 5-second fallback timeout. Each format's ordinal is looked up in EventTypeMapping's table, and
 * the case number found there picks 5 or 15 seconds. The results are stored as boxed Duration
 * objects in insertion order. equals, hashCode and toString use both the map and the fallback, so
 * instances compare by value.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.collections.MapsKt;
import kotlin.time.DurationKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.time.Duration;
import kotlin.time.DurationUnit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdCreatorConfiguration {

    public final Map adTimeouts;
    public final long defaultTimeoutDuration;

    public AdCreatorConfiguration() {
        AdFormat[] formats = AdFormat.values();
        // Sized for the number of formats and floored at 16, so filling the map does not need to
        // grow it.
        int capacity = MapsKt.mapCapacity(formats.length);
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        int i = 0;
        int count = formats.length;
        while (i < count) {
            AdFormat format = formats[i];
            // Formats in cases 1-3 time out after 5 seconds, the others after 15
            long timeoutDuration = switch (EventTypeMapping.$SwitchMap$com$moloco$sdk$internal$publisher$AdFormat[format.ordinal()]) {
                case 1, 2, 3 -> DurationKt.toDuration(5, DurationUnit.SECONDS);
                case 4, 5, 6, 7 -> DurationKt.toDuration(15, DurationUnit.SECONDS);
                default -> throw new NoWhenBranchMatchedException();
            };
            // Boxing turns the raw long encoding of the duration into an object so it can be
            // stored as a Map value.
            Object duration = Duration.box(timeoutDuration);

            map.put(format, duration);
            i++;
        }

        long defaultTimeout = DurationKt.toDuration(5, DurationUnit.SECONDS);

        this.adTimeouts = map;
        this.defaultTimeoutDuration = defaultTimeout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdCreatorConfiguration)) {
            return false;
        } else {
            AdCreatorConfiguration thatAdCreatorConfiguration = (AdCreatorConfiguration) other;
            if (!Intrinsics.areEqual(this.adTimeouts, thatAdCreatorConfiguration.adTimeouts)) {
                return false;
            } else {
                int marker = Duration.MARKER;
                // Durations are compared by their raw long encoding, which is the same comparison
                // Duration's own equality makes.
                return this.defaultTimeoutDuration == thatAdCreatorConfiguration.defaultTimeoutDuration;
            }
        }
    }

    @Override
    public final int hashCode() {
        int marker = Duration.MARKER;
        // Combines as 31 times the map hash plus the hash of the raw duration long, matching the
        // fields equals compares.
        return Long.hashCode(this.defaultTimeoutDuration) + this.adTimeouts.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Prints the fallback as readable duration text instead of its raw long encoding.
        String formattedDuration = Duration.format(this.defaultTimeoutDuration);
        return "AdCreatorConfiguration(adTimeouts=" + this.adTimeouts + ", defaultTimeoutDuration=" + formattedDuration + ")";
    }
}

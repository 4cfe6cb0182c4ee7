/*
 * Holds an ad placement read by kotlinx.serialization: an index, a horizontal alignment and a
 * position, all three required to build an instance.
 */
package com.moloco.sdk.internal.ortb.model;

import com.selrabex.fotoaikeyboard.kotlin.IntValue;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class AdPlacement {

    @NotNull
    public static final AdPlacementCompanion Companion = new AdPlacementCompanion();

    public final int index;

    public final HorizontalAlignment detail;

    public final AdPosition position;

    // Serialization constructor: mask 7 means all three fields were read
    public AdPlacement(int seenFields, IntValue indexValue, HorizontalAlignment detail, AdPosition position) {
        // Bits 0 to 2 flag index, detail and position; for example seenFields 5 (binary 101) lacks
        // bit 1, so construction fails with a missing-field exception.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, AdPlacementSerializer.descriptor);
            throw null;
        }
        // The index is unwrapped from its IntValue wrapper here, so indexValue must be non-null
        // whenever the mask check passes.
        this.index = indexValue.value;
        this.detail = detail;
        this.position = position;
    }
}

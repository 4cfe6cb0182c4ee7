/*
 * Lists three ad positions (Top, Center, Bottom) for serialization, with a companion and one
 * shared lazily built value.
 */
package com.moloco.sdk.internal.ortb.model;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum AdPosition {

    Top,

    Center,

    Bottom;

    @NotNull
    public static final AdPositionCompanion Companion = new AdPositionCompanion();
    public static final Object lazyPosition;

    static {
        // With PUBLICATION mode, concurrent first reads may each run AdPositionDefaults.INSTANCE,
        // but every reader gets the first published result.
        lazyPosition = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AdPositionDefaults.INSTANCE);
    }

    AdPosition() {}
}

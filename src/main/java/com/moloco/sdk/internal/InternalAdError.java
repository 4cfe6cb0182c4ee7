/*
 * Immutable value pairing a publisher-facing ad error with a render sub-error type.
 */
package com.moloco.sdk.internal;

import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;

import java.util.Objects;

public final class InternalAdError {
    public final MolocoAdError molocoAdError;
    public final RenderError subErrorType;

    public InternalAdError(MolocoAdError molocoAdError, RenderError subErrorType) {
        this.molocoAdError = molocoAdError;
        this.subErrorType = subErrorType;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when both fields match by Objects.equals, so two null fields
        // also count as a match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalAdError)) {
            return false;
        }
        InternalAdError that = (InternalAdError) other;
        MolocoAdError otherError = that.molocoAdError;
        if (!Objects.equals(molocoAdError, otherError)) {
            return false;
        }
        if (!Objects.equals(subErrorType, that.subErrorType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(error) + hash(subErrorType). Both fields are dereferenced here, so
        // each must be non-null when hashing.
        int result = molocoAdError.hashCode() * 31;
        return subErrorType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MolocoInternalAdError(molocoAdError=" + molocoAdError + ", subErrorType=" + subErrorType + ")";
    }
}

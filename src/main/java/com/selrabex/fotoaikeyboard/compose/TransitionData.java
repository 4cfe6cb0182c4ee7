/*
 * Holds an immutable pair of an optional fade spec and an optional change-size spec, with value
 * equality, hashing and a readable string form.
 */
package com.selrabex.fotoaikeyboard.compose;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    public final FadeSpec fade;
    public final ChangeSizeSpec changeSize;

    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize) {
        this.fade = fade;
        this.changeSize = changeSize;
    }

    // Bit 1 drops the fade, bit 4 drops the change-size spec
    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, int i) {
        this((i & 1) != 0 ? null : fade, (i & 4) != 0 ? null : changeSize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // Compares specs with Intrinsics.areEqual, which counts two nulls as equal, so two
        // instances with both specs null are equal.
        if (!Intrinsics.areEqual(this.fade, transitionData.fade) || !Intrinsics.areEqual(null, null) || !Intrinsics.areEqual(this.changeSize, transitionData.changeSize) || !Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeSpec fadeSpec = this.fade;
        // Combines field hashes in base-31 steps, with a null spec adding 0. For example, both
        // specs null gives a hash of 0.
        int hashCode = ((((fadeSpec == null ? 0 : fadeSpec.hashCode()) * 31) + 0) * 31) + 0;
        ChangeSizeSpec changeSizeSpec = this.changeSize;
        return (hashCode + (changeSizeSpec == null ? 0 : changeSizeSpec.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // Slide and scale always print as null; only fade and changeSize come from fields.
        return "TransitionData(fade=" + this.fade + ", slide=" + null + ", changeSize=" + this.changeSize + ", scale=" + null + ')';
    }
}

/*
 * Creates a Compose Animatable starting at value, with the spring's default displacement threshold
 * as its visibility threshold.
 */
package com.selrabex.fotoaikeyboard.animation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;

public final class Animatables {
    public static Animatable animatable(float value) {
        return AnimatableKt.Animatable(value, Spring.DefaultDisplacementThreshold);
    }
}

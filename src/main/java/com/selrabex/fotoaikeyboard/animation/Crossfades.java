/*
 * Forwards to Compose Crossfade, adding the label Crossfade.
 */
package com.selrabex.fotoaikeyboard.animation;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class Crossfades {
    public static void crossfade(Object target, Modifier modifier, FiniteAnimationSpec spec, Function3 content, Composer composer, int changed, int defaults) {
        // The force bit and the bits of target, modifier and spec stay, the content bits move up
        // three places past the added label, and the three default bits pass.
        CrossfadeKt.Crossfade(target, modifier, spec, "Crossfade", content, composer, changed & 0x3ff | (changed & 0x1c00) << 3, defaults & 7);
    }
}

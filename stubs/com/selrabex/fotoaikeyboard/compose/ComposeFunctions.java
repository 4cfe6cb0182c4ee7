package com.selrabex.fotoaikeyboard.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;

/** The Compose transition call that the relocated crossfade of mediation2.MediationUtils names, on Compose's public functions. */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static Transition rememberTransition(Object targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }
}

package com.selrabex.fotoaikeyboard.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function3;

/** The Compose layout and transition calls that the relocated crossfade of mediation2.MediationUtils names, on Compose's public functions. */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static Function3 materializerOf(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    public static Transition rememberTransition(Object targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }
}

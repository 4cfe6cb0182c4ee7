package com.selrabex.fotoaikeyboard.animation;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;

/** Replacement for Compose's crossfade pruning test, which its relocated crossfade code calls: true for each state that is not the transition's target. */
public final class TransitionStatePredicate implements Function1 {
    public final Transition transition;
    public final int kind;

    public TransitionStatePredicate(Transition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return !java.util.Objects.equals(state, transition.getTargetState());
    }
}

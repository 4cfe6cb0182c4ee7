package com.selrabex.fotoaikeyboard.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Replacement for Compose Crossfade's restart lambda, which the relocated crossfade of mediation2.MediationUtils hands its restart scope: it runs Compose's Crossfade again with the same arguments. */
public final class CrossfadeUpdate implements Function2<Composer, Integer, Unit> {
    public final Object targetState;
    public final Modifier modifier;
    public final FiniteAnimationSpec animationSpec;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * kind is neither stored nor used.
     */
    public CrossfadeUpdate(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, Function3 content, int changed, int defaults, int kind) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer passed to invoke is ignored; the stored changed, with bit 1 set, and the
        // stored defaults go on instead.
        Crossfades.crossfade(targetState, modifier, animationSpec, content, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

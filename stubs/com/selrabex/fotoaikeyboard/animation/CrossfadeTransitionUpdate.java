package com.selrabex.fotoaikeyboard.animation;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Replacement for the restart lambda of Compose's Transition.Crossfade, which the relocated crossfade of mediation2.MediationUtils hands its restart scope: it runs Compose's Transition.Crossfade again with the same arguments. */
public final class CrossfadeTransitionUpdate implements Function2<Composer, Integer, Unit> {
    public final Transition transition;
    public final Modifier modifier;
    public final FiniteAnimationSpec animationSpec;
    public final Function1 contentKey;
    public final Function3 content;
    public final int changed;

    /**
     * kind is neither stored nor used.
     */
    public CrossfadeTransitionUpdate(Transition transition, Modifier modifier, FiniteAnimationSpec animationSpec, Function1 contentKey, Function3 content, int changed, int kind) {
        this.transition = transition;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Defaults go as 0, so each stored argument is used as given; the composer's own changed
        // value passed to invoke is ignored.
        CrossfadeKt.Crossfade(transition, modifier, animationSpec, contentKey, content, composer, changed | 1, 0);
        return Unit.INSTANCE;
    }
}

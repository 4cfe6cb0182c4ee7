package com.selrabex.fotoaikeyboard.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for the per-state content lambda inside Compose's Crossfade, which the relocated crossfade of mediation2.MediationUtils builds: it shows the state's content, without the fade. */
public final class CrossfadeItem implements Function2<Composer, Integer, Unit> {
    public final Object state;
    public final Function3 content;

    public CrossfadeItem(Transition transition, int dirty, FiniteAnimationSpec animationSpec, Object state, Function3 content) {
        this.state = state;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(state, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

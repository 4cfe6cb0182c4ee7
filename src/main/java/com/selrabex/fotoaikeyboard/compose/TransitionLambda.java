/*
 * Captures the arguments for BaseService.animateVisibility and replays them when invoked with a
 * Composer.
 */
package com.selrabex.fotoaikeyboard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.visibility.BaseService;

public final class TransitionLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Modifier $enter;
    public final boolean $exit;
    public final ComposableLambda $handle;
    public final String $label;
    public final ExitSpec $player;
    public final EnterSpec $target;

    /**
     * The field names do not match the parameters: the boolean goes to $exit, the modifier to
     * $enter, the enter spec to $target, the exit spec to $player and the invoker to $handle.
     */
    public TransitionLambda(boolean z, Modifier modifierChain, EnterSpec enterSpec, ExitSpec exitSpec, String str, ComposableLambda invoker, int i) {
        super(2);
        this.$exit = z;
        this.$enter = modifierChain;
        this.$target = enterSpec;
        this.$player = exitSpec;
        this.$label = str;
        this.$handle = invoker;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        Composer composer = (Composer) arg;
        ((Number) changedArg).intValue();
        // Passes the arguments in constructor order, with bit 0 of the stored flags set rather
        // than the changedArg of this call.
        BaseService.animateVisibility(this.$exit, this.$enter, this.$target, this.$player, this.$label, this.$handle, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}

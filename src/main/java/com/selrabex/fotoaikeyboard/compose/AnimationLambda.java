/*
 * Wraps one of two composable animation calls as a two-argument function that receives a Composer
 * and a changed-flags number, then forwards the arguments captured at construction. The kind value
 * picks the target. The two Object fields are cast to EnterSpec and ExitSpec for kind 0, and to a
 * ContentSpec and a one-argument function otherwise. So whoever builds the lambda must store
 * values of the matching types for the chosen kind.
 */
package com.selrabex.fotoaikeyboard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.mediation2.MediationUtils;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.progress.AnimationTransition;
import com.selrabex.fotoaikeyboard.progress.ContentSpec;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.visibility.BaseService;

public final class AnimationLambda extends Lambda implements Function2 {
    // 0: calls BaseService.animateTransition, otherwise MediationUtils.animateContent
    public final int kind;
    public final int $$changed;
    public final Modifier $platformTextInputService;
    public final ComposableLambda $state;
    public final AnimationTransition $view;
    public final Object $enterOrSpec;
    public final Object $exitOrBlock;

    /**
     * Only records the arguments; nothing is called until invoke runs with a Composer.
     */
    public AnimationLambda(AnimationTransition view, Modifier platformTextInputService, Object enterOrSpec,
            Object exitOrBlock, ComposableLambda state, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.$view = view;
        this.$platformTextInputService = platformTextInputService;
        this.$enterOrSpec = enterOrSpec;
        this.$exitOrBlock = exitOrBlock;
        this.$state = state;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg;
                ((Number) changedArg).intValue();
                // The flags passed on are the stored $$changed with bit 0 set, not the changedArg
                // of this call. A $enterOrSpec or $exitOrBlock of another type throws
                // ClassCastException here.
                BaseService.animateTransition(this.$view, this.$platformTextInputService, (EnterSpec) this.$enterOrSpec,
                        (ExitSpec) this.$exitOrBlock, this.$state, composer, this.$$changed | 1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg;
                ((Number) changedArg).intValue();
                // Uses the same view, modifier, state and flags as case 0; only the casts and the
                // called method differ.
                MediationUtils.animateContent(this.$view, this.$platformTextInputService, (ContentSpec) this.$enterOrSpec,
                        (Function1) this.$exitOrBlock, this.$state, composer, this.$$changed | 1);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Coroutine body that switches the theme detail activity to a captured tab position. create
 * rebuilds the block for each continuation, and invoke runs it once, synchronously, returning
 * Unit.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ThemeSelectSuspendBlock extends SuspendLambda implements Function2 {
    public final ProThemeDetailActivity activity;
    /**
     * Tab index passed unchanged to switchTab, with no range check here.
     */
    public final int tabPosition;

    public ThemeSelectSuspendBlock(ProThemeDetailActivity activity, int i, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
        this.tabPosition = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ThemeSelectSuspendBlock(this.activity, this.tabPosition, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ThemeSelectSuspendBlock suspendBlock = (ThemeSelectSuspendBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume Result is rethrown, so switchTab is skipped on failure.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = ProThemeDetailActivity.KEY_ID;
        // The flags true and false are the same on every run of this block.
        this.activity.switchTab(this.tabPosition, true, false);
        return Unit.INSTANCE;
    }
}

/*
 * Runs loadFontMap as a suspendable lambda with two arguments. invoke makes a fresh copy through
 * create and starts it, and invokeSuspend is a two-state machine keyed by label. State 0 calls
 * loadFontMap. If that call suspends, the later resumption re-enters in state 1, which only
 * rethrows a failed result before finishing with Unit.
 */
package com.selrabex.fotoaikeyboard.instafont;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;

/** Fills FontDataStore.fontMap from a font's letters (loadFontMap) and hands the map to callback on the main thread. */
public final class FontDataLoader extends SuspendLambda implements Function2 {
    public final String[] fontData;
    public final Function1 callback;
    public int label;

    public FontDataLoader(String[] fontData, Function1 callback, Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, continuation);
        this.fontData = fontData;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored, and each call gets a new instance whose label starts at 0.
        return new FontDataLoader(fontData, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FontDataLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so a resumption after suspension lands in case
                // 1 and does not call loadFontMap a second time.
                label = 1;
                if (FontMapLoaderKt.loadFontMap(fontData, callback, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 is rejected here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

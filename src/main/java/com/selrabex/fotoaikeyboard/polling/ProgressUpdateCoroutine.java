/*
 * Copies the value held in a shared IntRef onto the binding's progress bar in one non-suspending
 * step. create passes the same binding and IntRef to every new instance. The bar therefore shows
 * whatever the ref holds when the body runs, not the value it held when the coroutine was built.
 */
package com.selrabex.fotoaikeyboard.polling;

import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2 {
    public final DialogProfileThemeBinding binding;
    public final IntRef state;

    public ProgressUpdateCoroutine(DialogProfileThemeBinding binding, IntRef state, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressUpdateCoroutine(this.binding, this.state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressUpdateCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the bar is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ((CustomEmojiProgressBar) this.binding.progressView).setProgressPercent(this.state.element);
        return Unit.INSTANCE;
    }
}

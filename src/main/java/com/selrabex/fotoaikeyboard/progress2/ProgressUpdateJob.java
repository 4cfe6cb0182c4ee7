/*
 * A coroutine body that copies the current value of a shared IntRef into the binding's progress
 * bar. create builds a fresh instance holding the same binding and IntRef for each launch, and
 * invoke runs it at once. The bar therefore shows the value the counter holds when the body runs,
 * not when the job was built.
 */
package com.selrabex.fotoaikeyboard.progress2;

import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProgressUpdateJob extends SuspendLambda implements Function2 {
    public final DialogProfileThemeBinding binding;
    public final IntRef progressState;

    public ProgressUpdateJob(DialogProfileThemeBinding dialogProfileThemeBinding, IntRef intRef, Continuation continuation2) {
        super(2, continuation2);
        this.binding = dialogProfileThemeBinding;
        this.progressState = intRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ProgressUpdateJob(this.binding, this.progressState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure. The body has no
        // suspension point, so it finishes in this single call and never returns the suspended
        // marker.
        kotlin.ResultKt.throwOnFailure(obj);
        ((CustomEmojiProgressBar) this.binding.progressView).setProgressPercent(this.progressState.element);
        return Unit.INSTANCE;
    }
}

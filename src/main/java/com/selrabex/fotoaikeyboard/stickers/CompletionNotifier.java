/*
 * A coroutine body whose only job is to report completion: when it runs, it passes Boolean.TRUE to
 * the stored MenuClickDispatcher and finishes with Unit. StickerPositionTransaction launches it
 * only after its database statement succeeds, so this callback only ever hears about success and
 * never about failure.
 */
package com.selrabex.fotoaikeyboard.stickers;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CompletionNotifier extends SuspendLambda implements Function2 {

    public final MenuClickDispatcher callback;

    public CompletionNotifier(MenuClickDispatcher callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompletionNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompletionNotifier notifier = (CompletionNotifier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Boolean bool = Boolean.TRUE;
        this.callback.invoke(bool);
        return Unit.INSTANCE;
    }
}

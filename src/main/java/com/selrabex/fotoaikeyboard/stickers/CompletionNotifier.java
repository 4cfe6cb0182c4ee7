package com.selrabex.fotoaikeyboard.stickers;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.lambda.SuspendLambda;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.continuation.Continuation2;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Reports success by passing TRUE to the callback. StickerPositionTransaction launches it only
 * after its update commits.
 */
public final class CompletionNotifier extends SuspendLambda implements Function2 {

    public final MenuClickDispatcher callback;

    public CompletionNotifier(MenuClickDispatcher callback, Continuation2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CompletionNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompletionNotifier notifier = (CompletionNotifier) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed value, so the callback is not reached then.
        AppUtils.throwIfError(obj);
        Boolean bool = Boolean.TRUE;
        // There is no false path, so a failed update shows up only as no call at all.
        this.callback.invoke(bool);
        return Unit.INSTANCE;
    }
}

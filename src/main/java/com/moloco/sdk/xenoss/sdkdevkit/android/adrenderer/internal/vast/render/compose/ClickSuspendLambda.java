package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.coroutineimpl.SuspendLambda;
import com.selrabex.fotoaikeyboard.coroutines.Continuation2;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.suspension.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.utils.AppUtils;

/**
 * Coroutine body that runs onClick once and completes without suspending.
 */
public final class ClickSuspendLambda extends SuspendLambda implements Function2 {
    public final Function0 $onClick;

    public ClickSuspendLambda(Function0 function0, Continuation2 continuation) {
        super(2, continuation);
        this.$onClick = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClickSuspendLambda(this.$onClick, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ClickSuspendLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before onClick runs, so the callback comes only after that
        // check.
        AppUtils.throwIfError(obj);
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine step that reacts to one MraidCommand for an AdSource. A command mapped to case 1
 * reports a CLOSE event and then advances the source, a command mapped to case 2 reports a CLICK,
 * and any other command does nothing. Calling invoke builds a fresh handler holding the command
 * and runs it at once, always finishing with Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCommand;

public final class MraidStateHandler extends SuspendLambda implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public final AdSource adView;
    public Object param;

    public  MraidStateHandler(AdSource adSource, Continuation continuation) {
        super(2, continuation);
        this.adView = adSource;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // A new instance is made for each call so that every run has its own param instead of
        // sharing this one's.
        MraidStateHandler mraidStateHandler = new MraidStateHandler(this.adView, completion);
        mraidStateHandler.param = object;
        return mraidStateHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MraidCommand mraidCommand = (MraidCommand)p1;
        Continuation c2 = (Continuation)p2;
        return ((MraidStateHandler)this.create(mraidCommand, c2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        MraidStateHandler mraidStateHandler;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the command is examined.
        kotlin.ResultKt.throwOnFailure(object);
        switch (MraidCommandSwitchMap.$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$mraid$MraidCommand[((MraidCommand)(mraidStateHandler = (MraidStateHandler)this).param).ordinal()]) {
            case 1: {
                // CLOSE is reported before advance is called, and this order is kept within the
                // same step.
                mraidStateHandler.adView.onEvent(VastAdEventType.CLOSE);
                mraidStateHandler.adView.advance();
                break;
            }
            case 2: {
                mraidStateHandler.adView.onEvent(VastAdEventType.CLICK);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

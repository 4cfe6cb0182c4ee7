/*
 * Starts a given MediaPlayer as a coroutine body, so PreparedListener can move the start call onto
 * the main scope. The body does not suspend, so the player starts as soon as the coroutine runs.
 */
package com.selrabex.fotoaikeyboard.download3;

import android.media.MediaPlayer;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class StartPlayerCoroutine extends SuspendLambda implements Function2 {
    public final MediaPlayer player;

    /**
     * PreparedListener creates this from onPrepared, so the player has finished preparing by the
     * time it is stored here.
     */
    public StartPlayerCoroutine(MediaPlayer player, Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final Continuation create(
        Object obj,
        Continuation continuation) {
        return new StartPlayerCoroutine(this.player, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Makes a copy bound to the continuation; running its body returns Unit directly.
        StartPlayerCoroutine completion = (StartPlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        completion.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before start is called.
        kotlin.ResultKt.throwOnFailure(obj);
        this.player.start();
        return Unit.INSTANCE;
    }
}

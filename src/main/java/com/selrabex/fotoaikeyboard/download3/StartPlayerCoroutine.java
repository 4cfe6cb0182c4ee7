package com.selrabex.fotoaikeyboard.download3;

import android.media.MediaPlayer;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.continuation.Continuation2;
import com.selrabex.fotoaikeyboard.suspension.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.coroutines.SuspendLambda;
import com.selrabex.fotoaikeyboard.unit.Unit;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Starts an already prepared player from inside mainScope. PreparedListener type 1 launches it.
 */
public final class StartPlayerCoroutine extends SuspendLambda implements Function2 {
    public final MediaPlayer player;

    public StartPlayerCoroutine(MediaPlayer player, Continuation2 continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final Continuation2 create(
        Object obj,
        Continuation2 continuation) {
        // The same player is carried into each new instance, and the scope argument is ignored.
        return new StartPlayerCoroutine(this.player, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The body runs immediately with no suspension point, so the result is always Unit.
        StartPlayerCoroutine completion = (StartPlayerCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        completion.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(obj);
        this.player.start();
        return Unit.INSTANCE;
    }
}

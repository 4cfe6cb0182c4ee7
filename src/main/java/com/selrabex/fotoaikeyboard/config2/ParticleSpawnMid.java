package com.selrabex.fotoaikeyboard.config2;

import android.os.Handler;

import com.selrabex.fotoaikeyboard.callbacks.EmitterCallback;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.continuation.Continuation2;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.runtime.Unit;
import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.util.ResultUtils;

public final class ParticleSpawnMid extends SuspendLambda implements Function2 {
    public final LensLayer layer;
    public final EmitterCallback emitter;

    public ParticleSpawnMid(LensLayer layer, EmitterCallback emitter, Continuation2 continuation) {
        super(2, continuation);
        this.layer = layer;
        this.emitter = emitter;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ParticleSpawnMid(this.layer, this.emitter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParticleSpawnMid) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfError(result);

        int count = layer.lensModel.getParticleCount();
        // Post each particle spawn after a random delay
        for (int i = 0; i < count; i++) {
            Handler handler = layer.getEffectHandler();
            if (handler != null) {
                handler.postDelayed(new SpawnRunnable(15, layer, emitter), (long) (AppUtils.getHelper().nextFraction() * 5000));
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that queues a lens layer's particles for later spawning. It reads the
 * particle count from the layer's lens model and posts that many SpawnRunnable tasks, tagged 15,
 * to the layer's Handler. Each task is delayed by AppUtils.getHelper().nextDouble() times 5000 ms.
 * Nothing suspends, so the coroutine finishes immediately and the spawns arrive later on the
 * handler's thread.
 */
package com.selrabex.fotoaikeyboard.config2;

import android.os.Handler;

import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import kotlin.ResultKt;

public final class ParticleSpawnMid extends SuspendLambda implements Function2 {
    public final LensEffect layer;
    public final LambdaDispatcher emitter;

    public ParticleSpawnMid(LensEffect layer, LambdaDispatcher emitter, Continuation continuation) {
        super(2, continuation);
        this.layer = layer;
        this.emitter = emitter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create call yields a new instance tied to the given completion; invoke creates one
        // and executes it directly with Unit.
        return new ParticleSpawnMid(this.layer, this.emitter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParticleSpawnMid) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        int count = layer.lensModel.getParticleCount();
        // Post each particle spawn after a random delay
        for (int i = 0; i < count; i++) {
            Handler handler = layer.getEffectHandler();
            // A null handler drops that spawn silently; a count of 0 posts nothing.
            if (handler != null) {
                handler.postDelayed(new SpawnRunnable(15, layer, emitter), (long) (AppUtils.getHelper().nextDouble() * 5000));
            }
        }
        return Unit.INSTANCE;
    }
}

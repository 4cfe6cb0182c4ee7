/*
 * Runs as a coroutine body that schedules a lens effect's particles. It reads the particle count
 * from the effect's lens model and posts that many SpawnRunnable tasks, tagged 12, to the effect's
 * Handler. Each task waits AppUtils.getHelper().nextDouble() times 5000 ms. The body returns once
 * all posts are made, without suspending, so spawning happens later on the handler's thread.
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

public final class ParticleSpawnLong extends SuspendLambda implements Function2 {
    public final LensEffect effect;
    public final LambdaDispatcher emitter;


    public ParticleSpawnLong(LensEffect layer, LambdaDispatcher emitter, Continuation continuation) {
        super(2, continuation);
        this.effect = layer;
        this.emitter = emitter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create binds a fresh copy to the given completion; invoke builds one and runs its body
        // at once with Unit.
        return new ParticleSpawnLong(this.effect, this.emitter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParticleSpawnLong) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int count = this.effect.lensModel.getParticleCount();
        // Post each particle spawn after a random delay
        for (int i = 0; i < count; ++i) {
            Handler handler = this.effect.getEffectHandler();
            // A null handler skips that spawn only; the loop still runs the full count.
            if (handler != null) {
                handler.postDelayed(new SpawnRunnable(12, this.effect, this.emitter), (long) (AppUtils.getHelper().nextDouble() * 5000));
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that spreads a lens effect's particle spawns over a short window. It
 * reads the particle count from the effect's lens model and posts that many SpawnRunnable tasks,
 * tagged 11, to the effect's Handler. Each task waits AppUtils.getHelper().nextDouble() times 1000
 * ms, a fifth of the 5000 ms scale of the other spawners. The body completes without suspending,
 * so the actual spawning happens afterwards on the handler's thread.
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

public final class ParticleSpawnShort extends SuspendLambda implements Function2 {
    public final LensEffect effect;
    public final LambdaDispatcher emitter;


    public ParticleSpawnShort(LensEffect layer, LambdaDispatcher emitter, Continuation continuation) {
        super(2, continuation);
        this.effect = layer;
        this.emitter = emitter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create returns a new instance carrying the same effect and emitter for the given
        // completion; invoke runs that instance straight away with Unit.
        return new ParticleSpawnShort(this.effect, this.emitter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParticleSpawnShort) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        int count = this.effect.lensModel.getParticleCount();
        // Post each particle spawn after a random delay
        for (int i = 0; i < count; ++i) {
            Handler handler = this.effect.getEffectHandler();
            // With no handler this iteration posts nothing, but the loop goes on for the remaining
            // count.
            if (handler != null) {
                handler.postDelayed(new SpawnRunnable(11, this.effect, this.emitter), (long) (AppUtils.getHelper().nextDouble() * 1000));
            }

        }
        return Unit.INSTANCE;

    }

}

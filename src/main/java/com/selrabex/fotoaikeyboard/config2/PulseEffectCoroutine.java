/*
 * Schedules the particle spawns of a heart lens effect. Its body posts one SpawnRunnable per
 * particle in the model to the effect's main-looper handler, each at a random delay under five
 * seconds. Each task is built from 14, the effect and the callback. invoke copies the lambda
 * through create and runs the body straight away, without suspending.
 */
package com.selrabex.fotoaikeyboard.config2;

import android.os.Handler;

import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable;
import kotlin.random.Random;

public final class PulseEffectCoroutine extends SuspendLambda implements Function2 {
    public final LensHeartEffect effect;
    public final LambdaDispatcher callback;

    public PulseEffectCoroutine(LensHeartEffect effect, LambdaDispatcher callback, Continuation completion) {
        super(2, completion);
        this.effect = effect;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is unused; the copy keeps the same effect and callback but gets a new
        // completion.
        LambdaDispatcher values = this.callback;
        return new PulseEffectCoroutine(this.effect, values, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        PulseEffectCoroutine invokeSuspend = (PulseEffectCoroutine) create((CoroutineScope) obj, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        LensEffect effect = this.effect;
        int particleCount = effect.lensModel.getParticleCount();
        // A non-positive particle count leaves the handler untouched.
        for (int i = 0; i < particleCount; i++) {
            Handler handler = effect.getHandler();
            if (handler != null) {
                Random helper = Random.Default;
                // The delay is nextFloat * 5000, so it lies within [0, 5000) ms; 0.42 gives 2100
                // ms after truncation to long.
                float tDey = helper.nextFloat() * ((float) 5000);
                handler.postDelayed(new SpawnRunnable(14, effect, callback), (long) tDey);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Schedules a burst of particle spawns for a lens fade effect. When run, it reads the model's
 * particle count and posts that many SpawnRunnable tasks to the effect's handler at random offsets
 * below half a second. Each task is built from 16, the effect and the shared callback. invoke
 * builds a copy through create and runs its body at once, so every post happens before invoke
 * returns.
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

public final class LaunchParticlesCoroutine extends SuspendLambda implements Function2 {
    public final LensFadeAnimator lensEffect;
    public final LambdaDispatcher callback;

    public LaunchParticlesCoroutine(LensFadeAnimator lensEffect, LambdaDispatcher callback, Continuation completion) {
        super(2, completion);
        this.lensEffect = lensEffect;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LambdaDispatcher values = this.callback;
        return new LaunchParticlesCoroutine(this.lensEffect, values, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The scope argument is cast, but create ignores it; only the effect and callback carry
        // over into the new instance.
        LaunchParticlesCoroutine invokeSuspend = (LaunchParticlesCoroutine) create((CoroutineScope) obj, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result; the body itself never
        // suspends.
        ResultKt.throwOnFailure(result);
        LensFadeAnimator effect = this.lensEffect;
        int particleCount = effect.lensModel.getParticleCount();
        // A particle count of zero or less posts nothing.
        for (int i = 0; i < particleCount; i++) {
            Handler handler = effect.getHandler();
            if (handler != null) {
                Random helper = Random.Default;
                // nextFloat lies in [0, 1), so delays fall in [0, 500) ms; for example 0.73 gives
                // 365.0, truncated to 365 ms.
                float tDey = helper.nextFloat() * ((float) 500);
                handler.postDelayed(new SpawnRunnable(16, effect, callback), (long) tDey);
            }
        }
        return Unit.INSTANCE;
    }
}

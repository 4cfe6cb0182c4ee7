/*
 * Schedules the particles of a slide lens effect. For each particle in the model it picks a random
 * radius and posts a ParticleSpawnTask to the effect's main-looper handler with a delay under one
 * second. The task carries that radius and the loop index. invoke runs the body immediately on a
 * copy made by create, and the body never suspends.
 */
package com.selrabex.fotoaikeyboard.config2;

import android.os.Handler;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.random.Random;
import kotlin.ResultKt;

public final class SpawnParticlesCoroutine extends SuspendLambda implements Function2 {
    public final LensSlideAnimator effect;

    public SpawnParticlesCoroutine(LensSlideAnimator effect, Continuation completion) {
        super(2, completion);
        this.effect = effect;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the effect carries over; the scope value is ignored.
        return new SpawnParticlesCoroutine(this.effect, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        SpawnParticlesCoroutine invokeSuspend = (SpawnParticlesCoroutine) create((CoroutineScope) obj, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure that the coroutine was resumed with.
        ResultKt.throwOnFailure(result);
        LensSlideAnimator effect = this.effect;
        int particleCount = effect.lensModel.getParticleCount();
        // The loop index doubles as the index into the model's bitmap path list, so that list
        // needs at least particleCount entries.
        for (int i = 0; i < particleCount; i++) {
            // nextInt(30, 100) excludes its upper bound, so radii run from 30 to 99; a radius of
            // 64 yields a 128-pixel particle bitmap.
            float radius = Random.Default.nextInt(30, 100);
            Handler handler = effect.getHandler();
            if (handler != null) {
                Random helper1 = Random.Default;
                int delay = 1000;
                // Each delay comes from nextInt with 1000 as its bound, so spawns are spread out
                // rather than simultaneous.
                long tDey = helper1.nextInt(delay);
                handler.postDelayed(new ParticleSpawnTask(effect, radius, i), tDey);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * invoke builds a copy through create and runs it at once. invokeSuspend posts a recreate of the
 * activity to the UI thread and returns Unit at once, without waiting for that work. The check
 * runs on the UI thread, so it sees the activity's state at the moment the recreate would happen.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;

/**
 * After a purchase on the paywall, rebuilds the home on the main thread so that it shows the premium state (no
 * premium button, no ads).
 */
public final class RestorePurchaseTask extends SuspendLambda implements Function2 {
    public final MainScreenActivity activity;

    public RestorePurchaseTask(MainScreenActivity mainScreenActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainScreenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestorePurchaseTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by the body.
        return ((RestorePurchaseTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MainScreenActivity activity = this.activity;
        // runOnUiThread runs the block at once if called on the UI thread and queues it otherwise.
        activity.runOnUiThread(() -> {
            // By the time a queued block runs, the activity may be finishing or destroyed, and
            // then recreate is skipped.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.recreate();
            }
        });
        return Unit.INSTANCE;
    }
}

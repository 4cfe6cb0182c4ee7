/*
 * Logs, at error level, the FCM token that ComposeUtils.getFcmToken returns for the held activity.
 * invoke builds a fresh instance through create and runs invokeSuspend on the calling thread, so
 * the log line is written before invoke returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.util.Log;

import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;

public final class FcmTokenLogCoroutine extends SuspendLambda implements Function2 {
    public final MainScreenActivity activity;

    public FcmTokenLogCoroutine(MainScreenActivity mainScreenActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainScreenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FcmTokenLogCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope and copies only the activity, so each run gets its own instance
        // bound to the given continuation; the casts still throw ClassCastException if the
        // arguments are of other types.
        FcmTokenLogCoroutine fcmTokenLogCoroutine = (FcmTokenLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fcmTokenLogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed result; the body has no suspension point and finishes
        // in one pass.
        kotlin.ResultKt.throwOnFailure(obj);
        // If getFcmToken returns null, Java string concatenation makes the message end in the text
        // null.
        Log.e("FCM Token", "FCM Token => " + ComposeUtils.getFcmToken(this.activity));
        return Unit.INSTANCE;
    }
}

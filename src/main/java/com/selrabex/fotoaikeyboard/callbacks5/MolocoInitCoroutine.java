/*
 * When run, calls OooOo.cancelEnableKeyboardReminder only if OooOo.isNotificationShowing reports
 * id 1001 and KeyboardHelper says the input method is both enabled and the default. invoke builds
 * a copy bound to the given continuation, runs the body at once and returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import kotlin.Unit;
import com.moloco.sdk.internal.publisher.OooOo;

public final class MolocoInitCoroutine extends SuspendLambda implements Function2 {
    public final MainScreenActivity activity;

    public MolocoInitCoroutine(MainScreenActivity mainScreenActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainScreenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MolocoInitCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MolocoInitCoroutine molocoInitCoroutine = (MolocoInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        molocoInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainScreenActivity mainScreenActivity = this.activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any check runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // Any Exception from the checks or the cancel call is swallowed, so the body completes
        // with Unit; an Error still propagates.
        try {
            // The && chain stops at the first false result, so both KeyboardHelper calls run only
            // while notification 1001 is reported as showing.
            if (OooOo.isNotificationShowing(1001, mainScreenActivity) && KeyboardHelper.isImeEnabled(mainScreenActivity) && KeyboardHelper.isDefaultInputMethod(mainScreenActivity)) {
                OooOo.cancelEnableKeyboardReminder(mainScreenActivity);
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}

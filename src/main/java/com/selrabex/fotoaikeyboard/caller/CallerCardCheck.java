/*
 * Coroutine body that checks whether a context can still host the caller UI before running a
 * CallEndHandler. A context counts as invalid if it is null, if it is an Activity that is
 * destroyed or finishing, or if it is neither Service nor Application and has no package manager.
 * Any exception during the checks also counts as invalid. On a valid context it invokes the
 * handler. Otherwise it clears AdStateFlags.callerActive, logs a caller_main event with callerMain
 * set to invalidContext and hides the popup. It completes without suspending.
 */
package com.selrabex.fotoaikeyboard.caller;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;

import com.selrabex.common.utilities.caller.receiver.CallerSetupCallerCardReceiver;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.flags.AdStateFlags;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallerCardCheck extends SuspendLambda implements Function2 {
    public final CallerSetupCallerCardReceiver receiver;
    public final Context context;
    /**
     * Run only on the valid path, and its return value is discarded.
     */
    public final CallEndHandler onValid;

    public CallerCardCheck(CallerSetupCallerCardReceiver receiver, Context context, CallEndHandler onValid,
            Continuation continuation) {
        super(2, continuation);
        this.receiver = receiver;
        this.context = context;
        this.onValid = onValid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy with the same three fields bound to the given continuation, so each
        // start runs on its own instance.
        return new CallerCardCheck(this.receiver, this.context, this.onValid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallerCardCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any check runs.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.context;
        // Continue only while the context can still host the caller UI
        checkContext: {
            if (context != null) {
                try {
                    if (context instanceof Activity) {
                        if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                            break checkContext;
                        }
                    } else if (!(context instanceof Service) && !(context instanceof Application)
                            && context.getPackageManager() == null) {
                        // Services and Applications pass as they are. Any other context passes
                        // only if getPackageManager returns non-null.
                        break checkContext;
                    }
                } catch (Exception unused) {
                    break checkContext;
                }
                this.onValid.invoke();
                return Unit.INSTANCE;
            }
        }
        // Reached by every invalid case, including a null context, because the labelled block
        // falls through to here.
        AdStateFlags.callerActive = false;
        Bundle bundle = new Bundle();
        bundle.putString("callerMain", "invalidContext");
        EventLogger.logParams(bundle, "caller_main");
        CallPopupManager.hide();
        return Unit.INSTANCE;
    }
}

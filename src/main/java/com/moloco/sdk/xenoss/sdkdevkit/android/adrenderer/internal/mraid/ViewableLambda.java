/*
 * Suspend block that takes a viewability Boolean and reports it to the page by running
 * mraidbridge.setIsViewable through the ad base's MraidBridge. It finishes in one step with Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ViewableLambda extends SuspendLambda implements Function2 {
    public boolean auto;
    public final MraidAdBase this$0;

    public ViewableLambda(MraidAdBase adBase, Continuation completion) {
        super(2, completion);
        this.this$0 = adBase;
    }

    @Override
    public final Continuation create(Object an, Continuation completion) {
        ViewableLambda l = new ViewableLambda(this.this$0, completion);
        // Unboxing here throws on a null argument and fails the cast on any non-Boolean.
        l.auto = (Boolean) an;
        return (Continuation) l;
    }

    @Override
    public final Object invoke(Object value, Object auto) {
        return (((ViewableLambda) this.create((Boolean) value, (Continuation) auto))
                .invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any script runs.
        ResultKt.throwOnFailure(result);
        boolean viewable = this.auto;
        // Concatenation prints the boolean as true or false, so the script is
        // mraidbridge.setIsViewable(true) or mraidbridge.setIsViewable(false).
        this.this$0.dispatcher.evaluateJs("mraidbridge.setIsViewable(" + viewable + ')');
        return Unit.INSTANCE;
    }
}

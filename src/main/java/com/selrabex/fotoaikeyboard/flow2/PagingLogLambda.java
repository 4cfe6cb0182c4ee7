/*
 * A two-argument suspend lambda that logs each PagingMessage it receives. create stores the
 * message in a fresh instance, and invoke runs that instance's body at once.
 */
package com.selrabex.fotoaikeyboard.flow2;

import android.os.Build;
import android.util.Log;

import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PagingLogLambda extends SuspendLambda implements Function2 {
    /**
     * Set only through create; the body reads it as a PagingMessage.
     */
    public Object message;

    public PagingLogLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PagingLogLambda pagingLogLambda = new PagingLogLambda(2, continuation2);
        pagingLogLambda.message = obj;
        return pagingLogLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-null first argument that is not a PagingMessage fails the cast.
        return ((PagingLogLambda) create((PagingMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PagingMessage pagingMessage = (PagingMessage) this.message;
        // Level 2 is Log.VERBOSE, so "Sent <message>" is written under the tag "Paging" only when
        // that tag is loggable at verbose.
        if (Build.ID != null && Log.isLoggable("Paging", 2)) {
            String str = "Sent " + pagingMessage;
            Intrinsics.checkNotNullParameter(str, "message");
            Log.v("Paging", str, null);
        }
        return Unit.INSTANCE;
    }
}

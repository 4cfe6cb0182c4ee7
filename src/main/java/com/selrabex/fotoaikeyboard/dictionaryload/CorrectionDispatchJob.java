/*
 * Coroutine body that hands a list of corrections to a three-argument callback. The constructor
 * captures the callback and the list, and create copies both into a new instance bound to a fresh
 * continuation. invoke builds that instance and runs invokeSuspend once, which passes the callback
 * a new empty list, the tag "correct" and the captured corrections. The body has no suspension
 * point, so it finishes on its first run unless the resume value carries a failure.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class CorrectionDispatchJob extends SuspendLambda implements Function2 {

    public final Function3 scope;
    public final ArrayList corrections;

    public CorrectionDispatchJob(Function3 function3, ArrayList arrayList, Continuation continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.scope = function3;
        this.corrections = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CorrectionDispatchJob(scope, corrections, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CorrectionDispatchJob create = (CorrectionDispatchJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown here, before the callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList correctionList = new ArrayList();
        ArrayList arrayList = corrections;
        // A fresh empty list goes first on every run, with the captured corrections third.
        scope.invoke(correctionList, "correct", arrayList);
        return Unit.INSTANCE;
    }
}

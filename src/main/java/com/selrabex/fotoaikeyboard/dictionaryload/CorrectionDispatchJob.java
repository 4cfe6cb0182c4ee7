package com.selrabex.fotoaikeyboard.dictionaryload;

import com.selrabex.fotoaikeyboard.lang.Unit;
import com.selrabex.fotoaikeyboard.continuation.Continuation2;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.lambda.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.functions.Function3;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.util.AppUtils;

import java.util.ArrayList;

/**
 * Coroutine job that hands the stored corrections to the three-argument callback under the
 * "correct" tag.
 */
public final class CorrectionDispatchJob extends SuspendLambda implements Function2 {

    public final Function3 scope;
    public final ArrayList corrections;

    public CorrectionDispatchJob(Function3 function3, ArrayList arrayList, Continuation2 continuation) {
        super(2, continuation);
        this.scope = function3;
        this.corrections = arrayList;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The new instance reuses the same callback and list; the scope argument is not kept.
        return new CorrectionDispatchJob(scope, corrections, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CorrectionDispatchJob create = (CorrectionDispatchJob) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(obj);
        // The first callback argument is always a new empty list, unlike EmojiCorrectionJob, which
        // passes the list it was given.
        ArrayList correctionList = new ArrayList();
        ArrayList arrayList = corrections;
        scope.invoke(correctionList, "correct", arrayList);
        return Unit.INSTANCE;
    }
}

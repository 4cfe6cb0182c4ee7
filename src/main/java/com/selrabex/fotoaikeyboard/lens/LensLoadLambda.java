/*
 * A coroutine body with one suspension point. The first run starts LensFetchJob; if the job
 * suspends, the body returns the suspension marker. A resume then ends with Unit without running
 * the job again. create copies the captured view model, map and context into a fresh instance, and
 * invoke runs that copy.
 */
package com.selrabex.fotoaikeyboard.lens;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

/**
 * The lens list load that LensFragment hands to the view model: runs one LensFetchJob with the
 * device map, which publishes the result or the error on the view model.
 */
public final class LensLoadLambda extends SuspendLambda implements Function2 {
    public final LensViewModel viewModel;
    public final HashMap requestMap;
    public final Context context;
    /**
     * The label is 0 before the job starts and 1 once it has started. A resume with label 1 goes
     * straight to the end.
     */
    public int label;

    public LensLoadLambda(LensViewModel viewModel, HashMap requestMap, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.requestMap = requestMap;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LensLoadLambda(this.viewModel, this.requestMap, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so repeated launches never share a label.
        return ((LensLoadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume that carries a failure rethrows it here, so an exception from the fetch reaches
        // the caller.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            if (new LensFetchJob(this.viewModel, this.requestMap, this.context).run(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * A SuspendLambda whose invokeSuspend is a two-state machine: the first run calls loadTextArts,
 * and a resumed run only checks the delivered result for failure.
 */
package com.selrabex.fotoaikeyboard.arts;

import com.selrabex.fotoaikeyboard.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Runs loadTextArts for the text arts fragment: the arts file's list, or its failure, goes to the repository. */
public final class LoadArtsBlock extends SuspendLambda implements Function2 {
    public final TextArtsRepository repository;
    /**
     * The step invokeSuspend resumes at: 0 before the first run, 1 once loadTextArts has been
     * started.
     */
    public int label;

    public LoadArtsBlock(TextArtsRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadArtsBlock(repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh block through create, so label starts at 0; the first
        // argument is never read.
        return ((LoadArtsBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that, if loadTextArts suspends, the resumption
                // lands in case 1 instead of calling it a second time.
                label = 1;
                if (LoadTextArtsKt.loadTextArts(repository, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // A failure of loadTextArts arrives here as the result and is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

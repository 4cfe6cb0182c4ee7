/*
 * Coroutine body that inserts a given list of clips through the clipboard DAO and reports the
 * outcome as a Boolean. invoke builds a fresh copy bound to the same view model and list, runs it
 * to completion and returns that Boolean.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class SaveClipsContinuation extends SuspendLambda implements Function2 {

    public final ClipboardViewModel viewModel;
    public final List clips;

    public SaveClipsContinuation(ClipboardViewModel clipboardViewModel, List list, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = clipboardViewModel;
        this.clips = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is not kept.
        return new SaveClipsContinuation(this.viewModel, this.clips, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveClipsContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // Returns true when insertAll completes. Only an Exception gives false, so an Error
            // still propagates.
            this.viewModel.database.getSecondaryDao().insertAll(this.clips);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

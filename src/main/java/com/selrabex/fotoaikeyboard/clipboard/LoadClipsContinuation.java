/*
 * Coroutine body that reads all clips from the view model's database and posts them to its
 * _clipsFlow, falling back to an empty list when the read throws. create makes a fresh copy bound
 * to the same view model and keeps the scope it is given. invoke runs that copy straight through,
 * since the body never suspends.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class LoadClipsContinuation extends SuspendLambda implements Function2 {

    public Object scope;
    public final ClipboardViewModel viewModel;

    public LoadClipsContinuation(ClipboardViewModel clipboardViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = clipboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LoadClipsContinuation loadClipsContinuation = new LoadClipsContinuation(this.viewModel, continuation2);
        loadClipsContinuation.scope = obj;
        return loadClipsContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadClipsContinuation loadClipsContinuation = (LoadClipsContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is dropped, and Unit is returned.
        loadClipsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ClipboardViewModel clipboardViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        Object clips;
        try {
            clips = clipboardViewModel.database.getSecondaryDao().getAll();
        } catch (Throwable th) {
            // The exception is wrapped as a failure value rather than rethrown, so a failed read
            // still ends in a post.
            clips = kotlin.ResultKt.createFailure(th);
        }
        // A null from exceptionOrNull posts the list that was read, and anything else posts
        // EmptyList, so each run posts exactly one value. postValue is needed because this runs on
        // a background scope.
        if (ResultUtils.exceptionOrNull(clips) == null) {
            List list = (List) clips;
            clipboardViewModel._clipsFlow.postValue(list);
        } else {
            clipboardViewModel._clipsFlow.postValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

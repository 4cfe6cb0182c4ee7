/*
 * Coroutine body for the category request, written as a resumable state machine: the first entry
 * starts the repository call, and a later entry, after suspension, receives the result in obj and
 * posts it.
 */
package com.selrabex.fotoaikeyboard.theme2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

/**
 * Fetches the theme categories with the view model's params and posts the response to categoryLiveData, or
 * the failure to loadingState.
 */
public final class FetchThemeCategories extends SuspendLambda implements Function2 {
    public final ThemesViewModel viewModel;
    public final Context context;
    public int label;

    public FetchThemeCategories(ThemesViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchThemeCategories(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so label starts at 0 on every run.
        return ((FetchThemeCategories) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            // If the resumed request failed, this rethrows its error into the catch below.
            ResultKt.throwOnFailure(obj);
            if (this.label == 0) {
                this.label = 1;
                obj = this.viewModel.repository.getThemeCategory((Map) this.viewModel.paramsFlow.getValue(), (Continuation) this);
                // On suspension the repository later resumes this same object with label 1, which
                // skips straight to the post.
                if (obj == suspended) {
                    return suspended;
                }
            }
            this.viewModel.categoryLiveData.postValue(obj);
        } catch (Throwable e) {
            // postValue hands the error to the main thread, so the body may run on any thread.
            this.viewModel.loadingState.postValue(e);
        }
        return Unit.INSTANCE;
    }
}

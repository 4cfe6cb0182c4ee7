/*
 * Coroutine body for one theme page request, written as a resumable state machine: the first entry
 * records the start time and starts the repository call, and a resumed entry receives the page in
 * obj and posts it.
 */
package com.selrabex.fotoaikeyboard.theme2;

import android.content.Context;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Map;

/**
 * Fetches one page of themes with the view model's params and posts the response to themeLiveData, or the
 * failure to dataState.
 */
public final class FetchThemeDetails extends SuspendLambda implements Function2 {
    public final ThemesViewModel viewModel;
    public final Context context;
    public int label;
    /**
     * A field rather than a local, so the start time survives suspension, when invokeSuspend is
     * entered again on the same instance.
     */
    public long startTime;

    public FetchThemeDetails(ThemesViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchThemeDetails(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchThemeDetails) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            // A failed resumption rethrows here, so request errors land in the catch below.
            ResultKt.throwOnFailure(obj);
            if (this.label == 0) {
                // Read from nanoTime before the request; the error path passes it to EventLogger
                // along with the failure.
                this.startTime = System.nanoTime();
                this.label = 1;
                obj = this.viewModel.repository.getTheme((Map) this.viewModel.paramsFlow.getValue(), (Continuation) this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            this.viewModel.themeLiveData.postValue(obj);
        } catch (Throwable e) {
            // A request error thrown at once and one delivered on resumption both reach this
            // handler; postValue hands it to the main thread.
            this.viewModel.dataState.postValue(e);
            EventLogger.logError(this.context, R.string.api_get_theme, this.startTime, e);
        }
        return Unit.INSTANCE;
    }
}

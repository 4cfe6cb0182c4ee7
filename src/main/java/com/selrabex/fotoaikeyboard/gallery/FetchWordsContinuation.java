/*
 * A two-argument coroutine body that hands a captured word list to a WallpaperActionHandler2 when
 * the coroutine runs. create copies both captured fields into a fresh instance for each launch.
 * invoke builds that instance and runs it with Unit, and invokeSuspend does its single step
 * without suspending.
 */
package com.selrabex.fotoaikeyboard.gallery;

import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperActionHandler2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;

public final class FetchWordsContinuation extends SuspendLambda implements Function2 {
    public final WallpaperActionHandler2 collector;
    public final ArrayList words;

    public FetchWordsContinuation(WallpaperActionHandler2 wallpaperActionHandler2, ArrayList arrayList, Continuation continuation2) {
        super(2, continuation2);
        this.collector = wallpaperActionHandler2;
        this.words = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FetchWordsContinuation(this.collector, this.words, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchWordsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the collector is called only when the start
        // succeeds.
        kotlin.ResultKt.throwOnFailure(obj);
        this.collector.invoke(this.words);
        return Unit.INSTANCE;
    }
}

/*
 * Written out in the form Kotlin gives a suspend lambda: create makes a fresh copy bound to the
 * new continuation with the same repository, invoke runs that copy's invokeSuspend once, and the
 * body returns without ever suspending.
 */
package com.selrabex.fotoaikeyboard.aisticker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that reads the recent stickers and hands them to the panel through itemsEvent. */
public final class RecentStickerRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerRepository repository;

    public RecentStickerRefreshTask(StickerRepository repository, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of the Function2 it implements.
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentStickerRefreshTask(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentStickerRefreshTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result handed in is rethrown here, before any database read.
        ResultKt.throwOnFailure(obj);
        // postValue may be called from any thread, and the list reaches itemsEvent's observers on
        // the main thread.
        repository.itemsEvent.postValue(repository.appDatabase.recentStickerDao().getAll());
        return Unit.INSTANCE;
    }
}

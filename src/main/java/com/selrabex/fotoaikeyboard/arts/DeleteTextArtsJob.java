/*
 * Runs a shared, precompiled delete statement with one string bound to it, as the body of a
 * two-argument coroutine lambda. invoke builds a fresh copy through create, which carries the
 * repository and name over to the new continuation, then runs invokeSuspend with Unit.
 * invokeSuspend never suspends: it fetches the DAO from the repository's database, binds the name
 * and executes the statement inside a transaction, then returns Unit.
 */
package com.selrabex.fotoaikeyboard.arts;

import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import androidx.room.SharedSQLiteStatement;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;
import com.selrabex.fotoaikeyboard.player.wrapper.DeleteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteTextArtsJob extends SuspendLambda implements Function2 {

    public final String name;

    public final TextArtsRepository repository;

    public DeleteTextArtsJob(TextArtsRepository textArtsRepository, String str,
        Continuation continuation) {
        // Arity 2 matches Function2: a CoroutineScope and the continuation.
        super(2, continuation);
        this.repository = textArtsRepository;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTextArtsJob(this.repository, this.name, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; a normal start passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        AdCallback renderer = this.repository.database.getEighthDao();
        String str = this.name;
        RoomDatabase database = (RoomAppSingleton_Impl) renderer.database;
        database.assertNotMainThread();
        SharedSQLiteStatement query = (DeleteQuery) renderer.stateDb;
        // The acquired statement is given back in the outer finally, so it returns to the shared
        // slot even when the transaction throws.
        SupportSQLiteStatement acquire = query.acquire();
        acquire.bindString(1, str);
        try {
            database.beginTransaction();
            try {
                acquire.execute();
                // Without this call endTransaction rolls the delete back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            query.release(acquire);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DeleteTextArtsJob) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

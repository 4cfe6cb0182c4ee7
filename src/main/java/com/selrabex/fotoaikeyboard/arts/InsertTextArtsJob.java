/*
 * Inserts one ItemStoreTextArts row as the body of a two-argument coroutine lambda, using the DAO
 * the repository's database hands out. invoke makes a fresh instance via create, which keeps the
 * repository and item, then runs invokeSuspend with Unit; the body never suspends and returns Unit
 * once the insert commits.
 */
package com.selrabex.fotoaikeyboard.arts;

import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.statement.ClipboardDaoImpl;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;
import androidx.room.RoomDatabase;

public final class InsertTextArtsJob extends SuspendLambda implements Function2 {

    public final ItemStoreTextArts arts;

    public final TextArtsRepository repository;

    public InsertTextArtsJob(TextArtsRepository textArtsRepository, ItemStoreTextArts itemStoreTextArts, Continuation continuation) {
        super(2, continuation);
        this.repository = textArtsRepository;
        this.arts = itemStoreTextArts;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertTextArtsJob(this.repository, this.arts, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = 
            CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        
        // Get database DAO through repository
        AdCallback insertRenderer = this.repository.database.getEighthDao();
        ItemStoreTextArts arts = this.arts;
        
        RoomDatabase database = (RoomAppSingleton_Impl) 
            insertRenderer.database;
        // Room throws here when this body runs on the main thread, unless main-thread queries are
        // allowed on the database, so callers must dispatch it to a background thread.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((ClipboardDaoImpl) insertRenderer.cacheManager).insert(arts);
            // Marks the insert for commit; if insert throws, this is skipped and endTransaction
            // rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast, never used; the body starts with Unit as its
        // result.
        return ((InsertTextArtsJob) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

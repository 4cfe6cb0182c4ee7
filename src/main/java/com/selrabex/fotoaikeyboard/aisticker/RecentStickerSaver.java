/*
 * Records a sticker in the recent-sticker table from a coroutine body that never suspends.
 * invokeSuspend first checks whether a row with the entity's stickerPath already exists. Only when
 * none does, it inserts the entity in a transaction, runs the DAO's shared deleteOldestStatement
 * once the table holds 30 or more rows, and launches a RecentStickerRefreshTask. create and invoke
 * follow the SuspendLambda pattern, so each run builds a fresh instance carrying the same
 * repository and entity.
 */
package com.selrabex.fotoaikeyboard.aisticker;

import android.database.Cursor;

import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.room.db_entities.RecentStickerEntity;
import androidx.room.SharedSQLiteStatement;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.fotoaikeyboard.stickerdao.RecentStickerDao;

public final class RecentStickerSaver extends SuspendLambda implements Function2 {
    public final StickerRepository repository;
    public final RecentStickerEntity entity;

    public RecentStickerSaver(StickerRepository stickerRepository, RecentStickerEntity recentStickerEntity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.repository = stickerRepository;
        this.entity = recentStickerEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentStickerSaver(this.repository, this.entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never read; the fresh copy made by create does the
        // work.
        return ((RecentStickerSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any database work
        // starts.
        ResultKt.throwOnFailure(obj);
        StickerRepository stickerRepository = this.repository;
        RecentStickerDao recentStickerDao = stickerRepository.appDatabase.recentStickerDao();
        RecentStickerEntity recentStickerEntity = this.entity;
        String path = recentStickerEntity.getStickerPath();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM recent_sticker WHERE stickerPath = ?)", 1);
        query.bindString(1, path);
        RoomDatabase database = (RoomAppSingleton_Impl) recentStickerDao.database;
        // Room's check that this blocking access is not running inside a suspending transaction;
        // it is repeated before each of the three database steps.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        boolean exists;
        try {
            // EXISTS yields one row holding 1 or 0, and an empty cursor counts as absent. The
            // finally block closes the cursor and returns the pooled query even if reading fails.
            exists = cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
        // A path that is already stored is a duplicate, so nothing is inserted, trimmed or
        // refreshed.
        if (!exists) {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                recentStickerDao.insertAdapter.insert(recentStickerEntity);
                // Marking success before endTransaction commits the insert; if insert throws,
                // endTransaction rolls it back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Once 30 recent stickers are stored, the trimming statement runs
            if (recentStickerDao.getAll().size() >= 30) {
                // getAll() is read after the insert, so the count includes the new row: 29 stored
                // plus this one gives 30, and the shared statement runs.
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedStatement = recentStickerDao.deleteOldestStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Released in the outer finally so the shared statement goes back to the DAO
                    // even when the transaction throws.
                    sharedStatement.release(statement);
                }
            }
            // Runs only after a new insert, handing the refresh to CoroutineLauncher instead of
            // doing it inline.
            CoroutineLauncher.launch(stickerRepository, null, null, new RecentStickerRefreshTask(stickerRepository, null), 3);
        }
        return Unit.INSTANCE;
    }
}

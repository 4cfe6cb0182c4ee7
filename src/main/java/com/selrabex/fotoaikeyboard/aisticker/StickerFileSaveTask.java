/*
 * Deletes the recent-sticker row stored under one file's absolute path, from a coroutine body that
 * never suspends. create and invoke follow the SuspendLambda pattern, so each run builds a fresh
 * instance with the same repository and file. invokeSuspend binds the path into the DAO's shared
 * deleteByPathStatement and executes it inside a transaction.
 */
package com.selrabex.fotoaikeyboard.aisticker;

import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import androidx.room.SharedSQLiteStatement;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomDatabase;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.fotoaikeyboard.stickerdao.RecentStickerDao;

import java.io.File;

public final class StickerFileSaveTask extends SuspendLambda implements Function2 {
    public final StickerRepository repository;
    public final File file;

    public StickerFileSaveTask(StickerRepository stickerRepository, File file, Continuation continuation) {
        super(2, continuation);
        this.repository = stickerRepository;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StickerFileSaveTask(this.repository, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StickerFileSaveTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before touching the database.
        ResultKt.throwOnFailure(obj);
        RecentStickerDao recentStickerDao = this.repository.appDatabase.recentStickerDao();
        String absolutePath = this.file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        RoomDatabase database = (RoomAppSingleton_Impl) recentStickerDao.database;
        database.assertNotSuspendingTransaction();
        // Remove the recent entry stored under this file path
        SharedSQLiteStatement sharedStatement = recentStickerDao.deleteByPathStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Index 1 is the statement's only bound parameter, and the absolute path is the value
        // matched.
        statement.bindString(1, absolutePath);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success commits the delete; if an exception occurs first, endTransaction
                // rolls it back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The shared statement goes back to the DAO even when the transaction throws.
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}

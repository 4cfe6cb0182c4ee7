/*
 * Runs one prepared Room statement for a single sticker id and, on success, tells the caller
 * through a callback. The statement comes from the DAO's shared statement holder, is bound with
 * the id as its only argument and is executed inside an explicit transaction. The statement is
 * released in every case. When no Throwable escapes, a CompletionNotifier is launched in
 * SentenceUtils.mainScope to pass true to the callback; on failure nothing is reported.
 */
package com.selrabex.fotoaikeyboard.stickers;

import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.fotoaikeyboard.callbacks.BaseBinder;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.fotoaikeyboard.statement.ClipsRepository;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager;
import com.selrabex.fotoaikeyboard.text2.SentenceUtils;

public final class StickerPositionTransaction extends SuspendLambda implements Function2 {

    public Object scope;
    public final DownloadedStickersViewModel viewModel;
    /**
     * Value bound to the statement's first placeholder.
     */
    public final int stickerId;
    public final MenuClickDispatcher callback;

    public StickerPositionTransaction(DownloadedStickersViewModel viewModel, int i, MenuClickDispatcher callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.stickerId = i;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerPositionTransaction transaction = new StickerPositionTransaction(this.viewModel, this.stickerId, this.callback, continuation);
        transaction.scope = obj;
        return transaction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StickerPositionTransaction transaction = (StickerPositionTransaction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transaction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DownloadedStickersViewModel model = this.viewModel;
        int id = this.stickerId;
        Object result;
        try {
            AiStickerManager dao = model.database.getThirdDao();
            RoomDatabase database = (RoomAppSingleton_Impl) dao.primary;
            // Room's check that this blocking path isn't running inside a suspending transaction;
            // if it is, the check throws, and that is caught below as a failure.
            database.assertNotSuspendingTransaction();
            SharedSQLiteStatement repository = (ClipsRepository) dao.tertiary;
            // acquire may hand out the shared statement object, so it must be paired with release
            // in the finally block below, even when execution throws.
            SupportSQLiteStatement statement = repository.acquire();
            statement.bindLong(1, id);
            // Run the statement inside a transaction and always hand it back afterwards.
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Marking success before endTransaction is what commits; if
                    // executeUpdateDelete throws, this is skipped and endTransaction rolls the
                    // change back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                repository.release(statement);
            }
            result = unit;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Only a successful run notifies; the Failure from the catch is dropped, so the callback
        // never receives a false value.
        if (!(result instanceof Failure)) {
            Unit done = (Unit) result;
            // Completion is reported from a separate coroutine launched in
            // SentenceUtils.mainScope, not from this one.
            CoroutineLauncher.launch(SentenceUtils.mainScope, null, null, new CompletionNotifier(this.callback, null), 3);
        }
        return unit;
    }
}

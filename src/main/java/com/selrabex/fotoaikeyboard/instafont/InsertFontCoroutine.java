/*
 * Writes one font row into the Room database on a coroutine and reports the outcome as a boolean
 * to a callback. It always reports by launching a small lambda on AppScopes.mainScope rather than
 * calling the callback inline. When AndroidContexts.defaultEnabled is set it reports true and
 * writes nothing. Otherwise it checks that the database is open, inserts inside a transaction, and
 * maps the three outcomes to InsertSuccessCallback (true), InsertFalseCallback (false, database
 * closed) or InsertFailureCallback (false, exception). Exceptions are caught and wrapped as a
 * Kotlin Result failure, so one branch decides which lambda runs.
 */
package com.selrabex.fotoaikeyboard.instafont;

import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomDatabase;
import com.selrabex.fotoaikeyboard.flags.AndroidContexts;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.mediation2.MediationUtils;
import com.selrabex.fotoaikeyboard.scopes.AppScopes;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.wrapper.PlayerWrapper;
import androidx.room.EntityInsertionAdapter;

import java.util.HashMap;

public final class InsertFontCoroutine extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final ItemInstaFont font;
    public final InstaFontManager manager;
    /**
     * Scope the coroutine is started with. Only create sets it, so an instance built directly by
     * the constructor leaves it null.
     */
    public Object scope;

    public InsertFontCoroutine(Function1 function1, InstaFontManager instaFontManager, ItemInstaFont itemInstaFont, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.manager = instaFontManager;
        this.font = itemInstaFont;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InsertFontCoroutine insertFontCoroutine = new InsertFontCoroutine(this.callback, this.manager, this.font, continuation);
        insertFontCoroutine.scope = obj;
        return insertFontCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the whole body synchronously on a new copy, so the database work happens on
        // whatever thread calls invoke.
        InsertFontCoroutine insertFontCoroutine = (InsertFontCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        insertFontCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        boolean defaultEnabled = AndroidContexts.defaultEnabled;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        // When the flag is set the database is left untouched and success is reported at once
        if (defaultEnabled) {
            CoroutineLauncher.launch(AppScopes.mainScope, null, null, new AlreadyInstalledCallback(function1, null), 3);
            return unit;
        }
        InstaFontManager instaFontManager = this.manager;
        ItemInstaFont itemInstaFont = this.font;
        Object obj3;
        try {
            boolean inserted;
            if (MediationUtils.isDatabaseOpen(instaFontManager.roomSingleton)) {
                // The returned pair holds the database in first and its insertion adapter in
                // second. Both come from one call, so the insert runs on the same database whose
                // transaction is opened here.
                PlayerWrapper tuple = instaFontManager.roomSingleton.getFifthDao();
                RoomDatabase database = (RoomAppSingleton_Impl) tuple.first;
                database.beginTransaction();
                // Room throws here if the call is made from inside a suspending transaction,
                // before any row is written.
                database.assertNotSuspendingTransaction();
                try {
                    ((EntityInsertionAdapter) tuple.second).insert(itemInstaFont);
                    // Without this mark, endTransaction rolls the insert back. The finally block
                    // closes the transaction even when insert throws, and that throwable then
                    // reaches the outer catch.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                inserted = true;
            } else {
                inserted = false;
            }
            obj3 = inserted;
        } catch (Throwable th) {
            // Wraps the throwable as a Result failure so that exceptionOrNull below can tell it
            // apart from a plain Boolean outcome.
            obj3 = kotlin.ResultKt.createFailure(th);
        }

        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(obj3);
        if (exceptionOrNull == null) {
            if ((Boolean) obj3) {
                CoroutineLauncher.launch(AppScopes.mainScope, null, null, new InsertSuccessCallback(function1, null), 3);
            } else {
                // Creates the app-wide config with empty strings and an empty route map if none
                // exists yet, so the non-null check after it cannot fail.
                if (AppConfig.instance == null) {
                    AppConfig appConfig = new AppConfig();
                    appConfig.appName = "";
                    appConfig.packageName = "";
                    appConfig.appKey = "";
                    appConfig.routes = new HashMap<>();
                    AppConfig.instance = appConfig;
                }

                Intrinsics.checkNotNull(AppConfig.instance);
                CoroutineLauncher.launch(AppScopes.mainScope, null, null, new InsertFalseCallback(function1, null), 3);
            }
        } else {
            // The callback is scheduled before the error text is built, so it still receives false
            // even if a later step throws.
            CoroutineLauncher.launch(AppScopes.mainScope, null, null, new InsertFailureCallback(function1, null), 3);
            Intrinsics.checkNotNullParameter("Error while insert data into \"instaFont\" database: "
                    + exceptionOrNull.getMessage(), "msg");
            if (AppConfig.instance == null) {
                AppConfig appConfig = new AppConfig();
                appConfig.appName = "";
                appConfig.packageName = "";
                appConfig.appKey = "";
                appConfig.routes = new HashMap<>();
                AppConfig.instance = appConfig;
            }

            Intrinsics.checkNotNull(AppConfig.instance);
        }

        return unit;
    }
}

/*
 * Resolves a theme name from its id inside a coroutine, querying two sources in turn and returning
 * the first non-null name, or null. invoke builds a fresh instance through create and runs
 * invokeSuspend, which does all its work synchronously without suspending. It first runs a raw
 * Room query on the diy_themes table through the database held by AnalyticsHolder. It calls
 * DownloadedThemeDaoImpl.findById when that source is absent or gives no name.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.database.Cursor;

import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.SavedThemeEntity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.ResultKt;

/* Looks up a theme's name among the saved DIY themes first, then among the downloaded themes. */
public final class ThemeNameLoader extends SuspendLambda implements Function2 {
    /**
     * May be null; in that case the diy_themes query is skipped and only repository is consulted.
     */
    public final AnalyticsHolder database;
    public final String themeId;
    public final DownloadedThemeDaoImpl repository;

    public ThemeNameLoader(AnalyticsHolder analyticsHolder, String str, DownloadedThemeDaoImpl downloadedThemeDao, Continuation continuation) {
        super(2, continuation);
        this.database = analyticsHolder;
        this.themeId = str;
        this.repository = downloadedThemeDao;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeNameLoader(this.database, this.themeId, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance bound to the supplied continuation, and the first
        // argument is cast to CoroutineScope.
        return ((ThemeNameLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so no query runs in that
        // case.
        ResultKt.throwOnFailure(obj);
        String str = null;
        String themeId = this.themeId;
        AnalyticsHolder analyticsHolder = this.database;
        if (analyticsHolder != null) {
            // The 1 passed to acquire is the number of bind arguments and matches the single ?
            // placeholder, which bindString fills at 1-based index 1.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM diy_themes WHERE themeId = ?", 1);
            statement.bindString(1, themeId);
            RoomDatabase databaseHolder = (RoomAppSingleton_Impl) analyticsHolder.database;
            // Checks that this blocking query is not issued from inside a Room suspending
            // transaction.
            databaseHolder.assertNotSuspendingTransaction();
            Cursor cursor = databaseHolder.query(statement, null);
            SavedThemeEntity localResult;
            try {
                // Column indexes are looked up by name, so a missing column throws here; the
                // finally block still closes the cursor and releases the statement.
                int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
                int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
                int themePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themePath");
                int themeFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeFolder");
                int downloadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
                int isPremiumThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremiumTheme");
                // Only the first row is read. An empty result leaves localResult null, which sends
                // the lookup on to the downloaded-theme source.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(themeIdIndex);
                    String name = cursor.getString(themeNameIndex);
                    String path = cursor.getString(themePathIndex);
                    String folder = cursor.getString(themeFolderIndex);
                    String downloadCount = cursor.getString(downloadCountIndex);
                    Integer premiumValue;
                    if (cursor.isNull(isPremiumThemeIndex)) {
                        premiumValue = null;
                    } else {
                        premiumValue = Integer.valueOf(cursor.getInt(isPremiumThemeIndex));
                    }
                    // SQL NULL maps to a null Boolean, 0 maps to false, and any other stored
                    // integer, such as 1, maps to true.
                    Boolean isPremium = premiumValue == null ? null : Boolean.valueOf(premiumValue.intValue() != 0);
                    localResult = new SavedThemeEntity(id, name, path, folder, downloadCount, isPremium);
                } else {
                    localResult = null;
                }
            } finally {
                cursor.close();
                statement.release();
            }
            // A row whose themeName is null is treated like no row, and the lookup falls through
            // to the downloaded source.
            if (localResult != null) {
                String themeName = localResult.getThemeName();
                if (themeName != null) {
                    return themeName;
                }
            }
        }
        DownloadedThemeDaoImpl downloadedThemeDao = this.repository;
        if (downloadedThemeDao != null) {
            DownloadedThemeEntity downloadedThemeEntity = downloadedThemeDao.findById(themeId);
            if (downloadedThemeEntity != null) {
                str = downloadedThemeEntity.getThemeName();
            }
        }
        // Null when neither source exists or neither has a named match for themeId.
        return str;
    }
}

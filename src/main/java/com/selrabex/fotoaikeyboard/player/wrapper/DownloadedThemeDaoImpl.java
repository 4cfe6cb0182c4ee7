/*
 * Runs the downloaded_themes reads and writes on fields typed as Object and casts each one where
 * it is used. Before saveTheme, deleteTheme or findById is called, database must hold a
 * RoomDatabase, cacheManager an EntityInsertionAdapter and stateDb a SharedSQLiteStatement, or the
 * cast throws. Writes run in a transaction that commits only when the statement succeeds, and
 * getTheme simply forwards to findById.
 */
package com.selrabex.fotoaikeyboard.player.wrapper;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;

/**
 * The Room DAO of downloaded_themes (database, cacheManager: its insert adapter, stateDb); the
 * same class also stands for a cached file (store or fileStore, and fileName or data) and for a
 * running animator.
 */
public final class DownloadedThemeDaoImpl {
    public Object database;
    public Object cacheManager;
    public Object stateDb;
    public Object store;
    public Object fileStore;
    public Object fileName;
    public Object data;
    public Object activeAnimator;
    /**
     * Fixed at construction, and the no-argument constructor uses 0.
     */
    public final int kind;

    public DownloadedThemeDaoImpl() {
        this.kind = 0;
    }

    public DownloadedThemeDaoImpl(int kind) {
        this.kind = kind;
    }

    /**
     * Inserts through the adapter in cacheManager inside one transaction. If insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back.
     */
    public void saveTheme(DownloadedThemeEntity entity) {
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.cacheManager).insert(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Removes the theme's row (stateDb: DELETE FROM downloaded_themes WHERE themeId = ?). */
    public void deleteTheme(String themeId) {
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement delete = (SharedSQLiteStatement) this.stateDb;
        SupportSQLiteStatement statement = delete.acquire();
        // Android's bindString rejects a Java null, so null is bound as SQL NULL instead. Because
        // NULL never equals anything under '=', a null id deletes no row.
        if (themeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, themeId);
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement is released only after the transaction ends, so the next delete can
            // reuse it even if this one failed.
            delete.release(statement);
        }
    }

    public DownloadedThemeEntity getTheme(String themeId) {
        return findById(themeId);
    }

    public DownloadedThemeEntity findById(String themeId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_themes WHERE themeId = ?", 1);
        // A null id is bound as SQL NULL, which '=' never matches, so it finds no row and the
        // method returns null.
        if (themeId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, themeId);
        }
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        try {
            int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
            int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
            int themePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themePath");
            int themeFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeFolder");
            int isProThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isProTheme");
            int downloadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
            int isPremiumThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremiumTheme");
            // Only the first matching row is read, and an empty cursor gives null. Both flags are
            // stored as integers, so any non-zero value reads as true, and downloadCount is read
            // as text.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new DownloadedThemeEntity(cursor.getString(themeIdIndex), cursor.getString(themeNameIndex), cursor.getString(themePathIndex), cursor.getString(themeFolderIndex), cursor.getInt(isProThemeIndex) != 0, cursor.getString(downloadCountIndex), cursor.getInt(isPremiumThemeIndex) != 0);
        } finally {
            cursor.close();
            query.release();
        }
    }
}

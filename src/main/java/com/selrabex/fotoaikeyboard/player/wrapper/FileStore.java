/*
 * Serves two separate roles under one type. Built with a RoomDatabase, it reads and writes
 * custom_themes and also reads every downloaded_themes row from that same database. Each write
 * runs in a transaction, and each read maps a cursor to entities and then closes it. Built with a
 * kind, context and message, it carries a push message and offers a blocking picture download and
 * a debug log line for that path.
 */
package com.selrabex.fotoaikeyboard.player.wrapper;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.common.utilities.base.room.db_entities.CustomThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * The Room DAO of custom_themes (saved themes), which also lists every downloaded theme.
 */
public final class FileStore {
    /**
     * Only the database constructor sets this and insertAdapter. The push-message constructor
     * leaves both null, so save, getAll and getAllThemes need an instance built from a database.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    // Kind 21 carries a push message and the service that received it to PushNotificationTask.
    public int kind;
    public Object context;
    public Object message;

    public FileStore(int kind, Object context, Object message) {
        this.database = null;
        this.insertAdapter = null;
        this.kind = kind;
        this.context = context;
        this.message = message;
    }

    /** Blocking read of the push's picture; null when it can't be fetched or decoded. */
    public Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        // A malformed url, a failed connect and an HTTP error status all arrive here as
        // IOException, since getInputStream throws on an error code. Each of them yields null
        // after the stack trace is printed.
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects, so the
            // connection is closed on both the success and the error path.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void log(String message) {
        // Writes a debug-level line under the tag FCM.
        Log.d("FCM", message);
    }

    public FileStore(RoomDatabase database) {
        this.database = database;
        // All five columns are bound as text in the order of the column list. A row that conflicts
        // on a unique key is replaced rather than rejected.
        this.insertAdapter = new EntityInsertionAdapter<CustomThemeEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `custom_themes` (`themeId`,`themeName`,`themePath`,`themeFolder`,`downloadCount`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomThemeEntity entity) {
                statement.bindString(1, entity.getThemeId());
                statement.bindString(2, entity.getThemeName());
                statement.bindString(3, entity.getThemePath());
                statement.bindString(4, entity.getThemeFolder());
                statement.bindString(5, entity.getDownloadCount());
            }
        };
    }

    /**
     * Writes one theme in its own transaction. If insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back.
     */
    public void save(CustomThemeEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Performs the same write as save.
     */
    public void insertTheme(CustomThemeEntity entity) {
        save(entity);
    }

    /**
     * Returns one CustomThemeEntity per row. An empty table gives an empty list, and a missing
     * column throws before any row is read.
     */
    public ArrayList getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM custom_themes", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
            int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
            int themePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themePath");
            int themeFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeFolder");
            int downloadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
            ArrayList themes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                themes.add(new CustomThemeEntity(cursor.getString(themeIdIndex), cursor.getString(themeNameIndex), cursor.getString(themePathIndex), cursor.getString(themeFolderIndex), cursor.getString(downloadCountIndex)));
            }
            return themes;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public ArrayList getAllThemes() {
        // Reads downloaded_themes rather than custom_themes, from this same database. isProTheme
        // and isPremiumTheme read as true for any non-zero value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_themes", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query, null);
        try {
            int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
            int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
            int themePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themePath");
            int themeFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeFolder");
            int isProThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isProTheme");
            int downloadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
            int isPremiumThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremiumTheme");
            ArrayList themes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                themes.add(new DownloadedThemeEntity(cursor.getString(themeIdIndex), cursor.getString(themeNameIndex), cursor.getString(themePathIndex), cursor.getString(themeFolderIndex), cursor.getInt(isProThemeIndex) != 0, cursor.getString(downloadCountIndex), cursor.getInt(isPremiumThemeIndex) != 0));
            }
            return themes;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when mapping a row
            // throws.
            cursor.close();
            query.release();
        }
    }
}

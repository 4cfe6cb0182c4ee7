/*
 * Links the bundled SQLite emoji table to the in-memory Emoji objects. prepareDatabase puts the
 * asset on disk once, at the static databaseFile path, and opens one static handle. queryInto runs
 * SQL on that handle and maps each row's unicode column to an Emoji from EmojiDataSource;
 * loadEmojis does the same for a fixed list. The file and handle are static, so every instance
 * shares them, and close on any instance ends the handle for all of them.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrabex.fotoaikeyboard.model6.Emoji;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

// SQLite-backed search data source. Copies the bundled emoji.db from assets
// on first use and looks emojis up by name.
public final class EmojiDatabase extends SQLiteOpenHelper implements SearchDataSource {
    /**
     * When true, filter also runs a prefix LIKE query after the exact-name query.
     */
    public boolean partialMatch;
    public Context context;
    public ArrayList emojis;
    public static File databaseFile;
    // Set by the search panel: the database comes from the bundled asset (prepareDatabase copies it).
    public boolean usesAssets;
    public String assetFile;
    public static SQLiteDatabase database;

    /**
     * Requires an open database and an installed EmojiDataSource.instance. Rows whose unicode is
     * not in the emoji map are skipped. An emoji already in results (by equals) is not added
     * again, so entries added earlier keep their place.
     */
    public static void queryInto(String sql, String param, ArrayList results) {
        SQLiteDatabase db = database;
        Cursor cursor = db.rawQuery(sql, new String[] { param });
        try {
            for (;;) {
                boolean hasNext = cursor.moveToNext();
                if (!hasNext) break;
                int columnIndex = cursor.getColumnIndex("unicode");
                String unicode = cursor.getString(columnIndex);
                EmojiDataSource dataSource = EmojiDataSource.instance;
                Emoji emoji = dataSource.findByUnicode(unicode);
                if (emoji != null) {
                    boolean isDuplicate = results.contains(emoji);
                    if (!isDuplicate) {
                        results.add(emoji);
                    }
                }
            }
        } catch (Throwable throwable) {
            // On any failure the cursor is closed and a failure from close is attached as
            // suppressed, so the original exception is the one that surfaces.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeThrowable) {
                    throwable.addSuppressed(closeThrowable);
                }
            }
            throw throwable;
        }
        cursor.close();
    }

    /**
     * Replaces emojis with a new list rather than appending to it; filter reads that list once and
     * sets it back to null. Order follows the arguments, minus unknown strings and repeats.
     */
    public final void loadEmojis(String... unicodes) {
        ArrayList list = new ArrayList();
        emojis = list;
        for (String unicode : unicodes) {
            EmojiDataSource dataSource = EmojiDataSource.instance;
            Emoji emoji = dataSource.findByUnicode(unicode);
            if (emoji != null) {
                boolean isDuplicate = emojis.contains(emoji);
                if (!isDuplicate) {
                    emojis.add(emoji);
                }
            }
        }
    }

    // Copies emoji.db from assets to databaseFile on first use, then opens it.
    public final void prepareDatabase() {
        // The static databaseFile must be assigned before this runs. The context field must also
        // be set, because the constructor does not store it.
        File preparedFile = databaseFile;

        if (!preparedFile.exists()) {
            // Opening and closing through the helper lets SQLiteOpenHelper create its own database
            // first. The overridden close also nulls the static handle.
            getReadableDatabase();
            this.close();

            try {
                Context localContext = this.context;
                AssetManager assets = localContext.getAssets();
                String assetFile = "emoji.db";
                try (InputStream inputStream = assets.open(assetFile);
                     OutputStream outputStream = new FileOutputStream(databaseFile)) {
                byte[] buffer = new byte[1024];

                for (;;) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at the end of the stream, which ends the copy.
                    if (read <= 0) break;
                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();
                outputStream.close();
                inputStream.close();
                }

                File dbFile = databaseFile;
                String absolutePath = dbFile.getAbsolutePath();
                // Flag 0 is SQLiteDatabase.OPEN_READWRITE.
                database = SQLiteDatabase.openDatabase(absolutePath, null, 0);
                return;
            } catch (IOException exception) {
                // A failed copy is logged, the partial file is deleted and database keeps its
                // previous value. filter skips SQL lookups while database is null.
                exception.printStackTrace();
                databaseFile.delete();
            }
        } else {
            SQLiteDatabase existingDatabase = database;

            // An already open handle is reused, so repeated calls open at most one.
            if (existingDatabase == null) {
                File databaseFile2 = databaseFile;
                String absolutePath2 = databaseFile2.getAbsolutePath();
                database = SQLiteDatabase.openDatabase(absolutePath2, null, 0);
            }
        }
    }

    @Override
    public final synchronized void close() {
        SQLiteDatabase localDatabase = database;

        if (localDatabase != null) {
            localDatabase.close();
            database = null;
        }

        // super.close closes the helper's own connection, the one getReadableDatabase opened.
        super.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase sqliteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqliteDatabase, int oldVersion, int newVersion) {
    }

    public EmojiDatabase(Context context, String dbName, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, dbName, factory, version);
    }
}

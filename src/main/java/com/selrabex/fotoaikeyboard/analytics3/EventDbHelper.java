/*
 * SQLite helper for one events table that maps a unique text key to a text value. getAllEvents
 * opens a readable database, copies every row into a set of key/value entries, then closes both
 * the cursor and the database, so each call opens the database again. onUpgrade does nothing, so a
 * version change keeps the existing table and rows.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.AbstractMap;
import java.util.HashSet;

public final class EventDbHelper extends SQLiteOpenHelper {
    /**
     * Reassigned on every read and closed when that read ends; holds no open connection between
     * calls.
     */
    public SQLiteDatabase database;

    public EventDbHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, str, cursorFactory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Making eventKey the primary key allows at most one row per key.
        sQLiteDatabase.execSQL("CREATE TABLE events (eventKey  TEXT PRIMARY KEY NOT NULL,value TEXT )");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int version, int version2) {
    }

    /**
     * Synchronized so that one call closing the shared database field cannot overlap another
     * call's read on the same helper.
     */
    public final synchronized HashSet<AbstractMap.SimpleEntry<String, String>> getAllEvents() {
        HashSet<AbstractMap.SimpleEntry<String, String>> hashSet;
        Cursor cursor = null;
        int errorCode = ErrorCodes.NONE;
        hashSet = new HashSet<>();
        try {
            this.database = getReadableDatabase();
            cursor = this.database.rawQuery("SELECT * FROM events", null);
            // An empty or missing result returns an empty set rather than null.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    hashSet.add(new AbstractMap.SimpleEntry<String, String>(cursor.getString(cursor.getColumnIndex("eventKey")), cursor.getString(cursor.getColumnIndex("value"))));
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            errorCode = ErrorCodes.NONE;
            e.getMessage();
            // A failure part way through is logged, and the rows already copied are still
            // returned.
            ErrorLogger.logException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (this.database != null) {
                this.database.close();
            }
        }
        errorCode = ErrorCodes.NONE;
        hashSet.size();
        return hashSet;
    }
}

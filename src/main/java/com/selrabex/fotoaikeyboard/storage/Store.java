package com.selrabex.fotoaikeyboard.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps queued events as rows of the helper's events table, oldest first.
 */
public final class Store {
    public final SQLiteOpenHelper dbHelper;

    public Store(SQLiteOpenHelper helper) {
        this.dbHelper = helper;
    }

    // The new row id, or -1 when the row could not be written.
    public final long insert(String value) {
        ContentValues values = new ContentValues();
        values.put("value", value);
        return dbHelper.getWritableDatabase().insert("events", null, values);
    }

    // The oldest queued event, or null when none is queued.
    public final String nextPayload() {
        Cursor cursor = dbHelper.getReadableDatabase().query("events", new String[]{"value"}, null, null, null, null, "_id", "1");
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    // Drops the oldest queued event, the one nextPayload handed out.
    public static void deleteExpired(SQLiteDatabase database) {
        database.execSQL("DELETE FROM events WHERE _id = (SELECT MIN(_id) FROM events)");
    }
}

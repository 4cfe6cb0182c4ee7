package com.selrabex.fotoaikeyboard.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps queued events as rows of the helper's events table.
 */
public final class Store {
    public final SQLiteOpenHelper helper;

    public Store(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    // The new row id, or -1 when the row could not be written.
    public final long insert(String value) {
        ContentValues values = new ContentValues();
        values.put("value", value);
        return helper.getWritableDatabase().insert("events", null, values);
    }
}

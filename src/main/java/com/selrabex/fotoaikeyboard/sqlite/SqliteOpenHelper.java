package com.selrabex.fotoaikeyboard.sqlite;

import java.io.Closeable;

import com.selrabex.fotoaikeyboard.sqlitedb.SqliteDatabase;

public interface SqliteOpenHelper extends Closeable {
    SqliteDatabase getWritableDatabase();
    /**
     * Turns write-ahead logging on or off for the helper's database.
     */
    void setWriteAheadLoggingEnabled(boolean z);
}

/*
 * Closeable helper that hands out a writable SupportSQLiteDatabase and switches write-ahead
 * logging on or off.
 */
package com.selrabex.fotoaikeyboard.sqlite;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SqliteOpenHelper extends Closeable {
    SupportSQLiteDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(boolean z);
}

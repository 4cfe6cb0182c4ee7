package com.selrabex.fotoaikeyboard.sqlite;

import android.database.sqlite.SQLiteDatabase;

/** An open framework database as the open helper hands it on; kept per database by DatabaseRefHolder. */
public final class WrappedDatabase {
    public final SQLiteDatabase delegate;

    public WrappedDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }
}

package com.selrabex.fotoaikeyboard.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The database a schema step runs its statements on. */
public final class SqliteDatabase {
    public final SupportSQLiteDatabase database;

    public SqliteDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }
}

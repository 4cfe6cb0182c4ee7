package com.selrabex.fotoaikeyboard.dbmigration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selrabex.fotoaikeyboard.sqlite.SqliteDatabase;

/** A schema step of the app database from one version to the next. */
public abstract class Migration extends androidx.room.migration.Migration {

    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void migrate(SqliteDatabase database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        migrate(new SqliteDatabase(database));
    }
}

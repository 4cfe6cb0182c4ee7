package com.selrabex.fotoaikeyboard.dbmigration;

/** A schema step of the app database from one version to the next. */
public abstract class Migration extends androidx.room.migration.Migration {

    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}

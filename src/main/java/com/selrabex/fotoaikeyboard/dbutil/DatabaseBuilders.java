/*
 * Wraps a Room builder: create starts one for a database class and file name, addMigration chains
 * migrations onto it, and build applies the main-thread flag and returns the database.
 */
package com.selrabex.fotoaikeyboard.dbutil;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/** Builds the app's Room database; optionEnabled lets queries run on the main thread. */
public final class DatabaseBuilders {
    public final RoomDatabase.Builder builder;
    public boolean optionEnabled;

    public DatabaseBuilders(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public static DatabaseBuilders create(Context context, Class databaseClass, String name) {
        return new DatabaseBuilders(Room.databaseBuilder(context, databaseClass, name));
    }

    public DatabaseBuilders addMigration(Migration migration) {
        builder.addMigrations(migration);
        return this;
    }

    public RoomDatabase build() {
        // optionEnabled is read only here, so it must be set before build is called.
        if (optionEnabled) {
            builder.allowMainThreadQueries();
        }
        return builder.build();
    }
}

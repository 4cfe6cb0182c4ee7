/*
 * Turns a DatabaseConfiguration into a SqliteOpenHelper.
 */
package com.selrabex.fotoaikeyboard.sqlite;

public interface SqliteOpenHelperFactory {
    SqliteOpenHelper create(
            DatabaseConfiguration config);
}

/*
 * Lets callers obtain a SqliteOpenHelper from any implementing object through getDelegate.
 */
package com.selrabex.fotoaikeyboard.database;

import com.selrabex.fotoaikeyboard.sqlite.SqliteOpenHelper;

public interface DelegateProvider {

    SqliteOpenHelper getDelegate();
}

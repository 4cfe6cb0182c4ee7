/*
 * Abstract base joining the SqliteOpenHelper and DelegateProvider contracts, adding no members of
 * its own.
 */
package com.selrabex.fotoaikeyboard.database;

import com.selrabex.fotoaikeyboard.sqlite.SqliteOpenHelper;

public abstract class DelegatingBase implements SqliteOpenHelper, DelegateProvider {
}

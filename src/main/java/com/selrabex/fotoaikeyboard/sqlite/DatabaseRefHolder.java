package com.selrabex.fotoaikeyboard.sqlite;

/** Holds the open helper's current wrapped database, replaced when the helper opens another one. */
public final class DatabaseRefHolder {
    public WrappedDatabase database;
}

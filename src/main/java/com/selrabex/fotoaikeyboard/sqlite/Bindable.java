/*
 * Exposes a prefix string and binds values onto a SqliteStatement.
 */
package com.selrabex.fotoaikeyboard.sqlite;

public interface Bindable {

    String getPrefix();

    void bindTo(SqliteStatement statement);
}

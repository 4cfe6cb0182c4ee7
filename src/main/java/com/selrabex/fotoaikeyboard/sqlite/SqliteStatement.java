/*
 * Closeable statement whose placeholders are filled by index, except that bindDouble takes the
 * value before the index.
 */
package com.selrabex.fotoaikeyboard.sqlite;

import java.io.Closeable;

public interface SqliteStatement extends Closeable {

    void bindString(int i, String str);

    void bindBlob(int i, byte[] bArr);

    void bindLong(int i, long j);

    void bindDouble(double d, int i);

    void bindNull(int i);
}

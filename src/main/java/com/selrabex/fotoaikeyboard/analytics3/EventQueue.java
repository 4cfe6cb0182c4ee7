/*
 * Appends event strings to the backing Store and turns a failed insert into an IOException.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.logging.Logger2;
import com.selrabex.fotoaikeyboard.storage.Store;

import java.io.IOException;

public final class EventQueue {
    public static final int DEFAULT_INDEX;
    public Store store;

    static {
        DEFAULT_INDEX = 0;
        new Logger2(EventQueue.class.getSimpleName());
    }

    public final synchronized void add(String str) throws IOException {
        // The store field must be assigned before add is called. An id of -1 is treated as a
        // failed insert.
        long id = store.insert(str);
        if (id == -1) {
            throw new IOException("Failed to add element = " + str);
        }
    }
}

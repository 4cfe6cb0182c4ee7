/*
 * Turns a Serializable object into a single-line Base64 string of its Java serialization bytes.
 */
package com.brasatix.theme_keyboard.oh;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ListSerializer {
    public static String serialize(Serializable object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        // The bytes are read only after the stream closes, since closing flushes its buffered
        // bytes.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}

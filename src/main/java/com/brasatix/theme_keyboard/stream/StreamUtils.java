/*
 * Writes a byte array to a stream, then closes the stream even if the write throws.
 */
package com.brasatix.theme_keyboard.stream;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamUtils {
    public static void writeBytes(byte[] bytes, OutputStream out) throws IOException {
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }
}

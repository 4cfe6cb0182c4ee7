package com.selrabex.fotoaikeyboard.streams;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the stream read helper of the copied little-endian reader, on Guava's ByteStreams. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static int read(InputStream in, byte[] buffer, int offset, int length) throws IOException {
        return ByteStreams.read(in, buffer, offset, length);
    }
}

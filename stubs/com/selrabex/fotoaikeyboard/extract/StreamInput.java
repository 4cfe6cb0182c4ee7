package com.selrabex.fotoaikeyboard.extract;

import com.selrabex.fotoaikeyboard.upstream.StreamReader;

/** Stand-in for Media3's extractor input: the reader with its read and peek positions. */
public final class StreamInput {
    public final StreamReader reader;
    public final long length;
    public long position;
    public int peekPosition;

    public StreamInput(StreamReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }
}

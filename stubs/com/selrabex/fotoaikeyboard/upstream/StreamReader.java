package com.selrabex.fotoaikeyboard.upstream;

import java.io.IOException;

/** Stand-in for Media3's data reader that the copied extractor adapter reads a stream through. */
public interface StreamReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}

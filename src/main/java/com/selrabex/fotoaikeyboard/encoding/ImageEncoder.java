package com.selrabex.fotoaikeyboard.encoding;

import java.io.IOException;
import java.io.OutputStream;

// Writes a value to a stream in the encoding it stands for.
public interface ImageEncoder {
    void encode(Object value, OutputStream output) throws IOException;
}

package com.selrabex.fotoaikeyboard.buffer;

import java.io.IOException;

// Where buffered bytes are written to, such as a socket's output.
public interface BufferSink {
    void write(BufferData source, long byteCount) throws IOException;

    void close() throws IOException;
}

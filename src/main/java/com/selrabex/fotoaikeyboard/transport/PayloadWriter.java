package com.selrabex.fotoaikeyboard.transport;

import com.selrabex.fotoaikeyboard.rpc.PayloadCompressor;

import java.io.InputStream;

/** Writes the messages of one outbound call to its stream. */
public interface PayloadWriter {
    void request(int numMessages);

    void writeMessage(InputStream message);

    void flush();

    void close();

    boolean isClosed();

    PayloadWriter setCompressor(PayloadCompressor compressor);
}

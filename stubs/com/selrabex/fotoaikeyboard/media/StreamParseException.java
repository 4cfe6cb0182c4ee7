package com.selrabex.fotoaikeyboard.media;

import java.io.IOException;

/** Stand-in for Media3's parser exception (the copied extractor adapter's "no extractor could read the stream"). */
public class StreamParseException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public StreamParseException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}

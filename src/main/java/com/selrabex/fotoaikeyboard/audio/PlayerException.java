package com.selrabex.fotoaikeyboard.audio;

import com.selrabex.fotoaikeyboard.codec.CodecEventListener;
import com.selrabex.fotoaikeyboard.processing.UnhandledFormatException;

/**
 * Checked exception that keeps the CodecEventListener it was raised for in session. It carries
 * either a format-error cause or a plain message.
 */
public final class PlayerException extends Exception {
    public final CodecEventListener session;

    public PlayerException(UnhandledFormatException formatException, CodecEventListener codecEventListener) {
        super(formatException);
        this.session = codecEventListener;
    }

    public PlayerException(String message, CodecEventListener codecEventListener) {
        super(message);
        this.session = codecEventListener;
    }
}

package com.selrabex.fotoaikeyboard.task;

import com.selrabex.fotoaikeyboard.media.CodecEventListener;

/**
 * Exception carrying its cause together with the listener info passed with it.
 */
public final class AdException extends Exception {
    public final CodecEventListener errorInfo;

    public AdException(Exception cause, CodecEventListener info) {
        super(cause);
        this.errorInfo = info;
    }
}

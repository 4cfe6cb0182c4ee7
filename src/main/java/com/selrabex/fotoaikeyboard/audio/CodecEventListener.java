package com.selrabex.fotoaikeyboard.audio;

/** The format of a media sample whose decoding support is asked: its MIME type. */
public final class CodecEventListener {
    public final String mimeType;

    public CodecEventListener(String mimeType) {
        this.mimeType = mimeType;
    }
}

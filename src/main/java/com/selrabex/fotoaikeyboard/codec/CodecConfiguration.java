package com.selrabex.fotoaikeyboard.codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.selrabex.fotoaikeyboard.playback.CodecEventListener;

/**
 * Holds everything needed to create a codec. The constructor keeps the given references rather
 * than copying them.
 */
public final class CodecConfiguration {

    public final CodecDescriptor codecInfo;

    public final MediaFormat format;

    public final CodecEventListener eventListener;

    public final Surface outputSurface;

    public final MediaCrypto crypto;

    public CodecConfiguration(CodecDescriptor codecInfo, MediaFormat format, CodecEventListener eventListener, Surface outputSurface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.eventListener = eventListener;
        this.outputSurface = outputSurface;
        this.crypto = crypto;
    }
}

/*
 * Immutable bundle of codec info, media format, Format, output surface and MediaCrypto, passed as
 * one argument to CodecFactory.createCodec; each field holds exactly the reference the constructor
 * received.
 */
package com.selrabex.fotoaikeyboard.codec;

import android.media.MediaCrypto;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.media3.common.Format;

public final class CodecConfiguration {

    public final MediaCodecInfo codecInfo;

    public final MediaFormat format;

    public final Format eventListener;

    public final Surface outputSurface;

    public final MediaCrypto crypto;

    public CodecConfiguration(MediaCodecInfo codecInfo, MediaFormat format, Format eventListener, Surface outputSurface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.eventListener = eventListener;
        this.outputSurface = outputSurface;
        this.crypto = crypto;
    }
}

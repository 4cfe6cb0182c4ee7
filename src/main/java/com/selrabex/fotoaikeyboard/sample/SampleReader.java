package com.selrabex.fotoaikeyboard.sample;

import androidx.media3.exoplayer.FormatHolder;

import com.selrabex.fotoaikeyboard.decoder.InputBuffer;

/** A stream of media samples that a renderer reads one buffer at a time. */
public interface SampleReader {
    boolean isReady();

    void maybeThrowError();

    int readData(FormatHolder formatHolder, InputBuffer buffer, int readFlags);

    int skipData(long positionUs);
}

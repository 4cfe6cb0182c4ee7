package com.selrabex.fotoaikeyboard.track;

import androidx.media3.common.util.ParsableByteArray;

import com.selrabex.fotoaikeyboard.format.TrackFormat;

/** Stand-in for Media3's track output, as the copied SCTE-35 section reader writes to it. */
public interface SampleTrack {
    void format(TrackFormat format);

    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}

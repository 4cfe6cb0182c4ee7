/*
 * Only declares attaching and feeding; nothing is implemented here.
 */
package com.selrabex.fotoaikeyboard.ts;

import androidx.media3.common.util.ParsableByteArray;

import com.selrabex.fotoaikeyboard.ids.TrackIdSource;
import com.selrabex.fotoaikeyboard.player2.TimeAdjuster;
import com.selrabex.fotoaikeyboard.track.TrackOutputFactory;

/** Stand-in for Media3's transport-stream section payload reader. */
public interface SectionReader {
    void attach(TimeAdjuster adjuster, TrackOutputFactory output, TrackIdSource idSource);

    void feedSample(ParsableByteArray sample);
}

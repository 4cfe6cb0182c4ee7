package com.selrabex.fotoaikeyboard.media;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

import java.io.IOException;

/** Seeking in a stream whose index is read page by page: the seek map, a read step and the start of a seek. */
public interface SeekMapProvider {
    SeekMap createSeekMap();

    /** Reads on from the input; a negative value when no duration or position is known yet. */
    long getDurationUs(ExtractorInput input) throws IOException;

    void startSeek(long targetGranule);
}

package com.selrabex.fotoaikeyboard.extract;

import com.selrabex.fotoaikeyboard.media.DEFAULT_POSITION;

import java.io.IOException;

/** Stand-in for Media3's extractor, as the copied extractor adapter sniffs and starts it. */
public interface StreamExtractor {
    boolean sniff(StreamInput input) throws IOException;

    Object getSniffFailures();

    void init(DEFAULT_POSITION output);
}

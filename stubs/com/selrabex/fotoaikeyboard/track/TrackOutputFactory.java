package com.selrabex.fotoaikeyboard.track;

/** Stand-in for Media3's extractor output, which hands out one track output per id. */
public interface TrackOutputFactory {
    SampleTrack track(int id, int type);
}

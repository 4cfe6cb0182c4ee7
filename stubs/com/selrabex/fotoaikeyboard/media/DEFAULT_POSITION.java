package com.selrabex.fotoaikeyboard.media;

/** Stand-in for Media3's extractor output that the copied extractor adapter hands to the chosen extractor. */
public interface DEFAULT_POSITION {
}

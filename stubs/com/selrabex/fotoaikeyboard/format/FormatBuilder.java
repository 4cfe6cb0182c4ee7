package com.selrabex.fotoaikeyboard.format;

/** Stand-in for Media3's format builder fields that the copied SCTE-35 section reader sets. */
public final class FormatBuilder {
    public String sampleMimeType;
    public long subsampleOffset = Long.MAX_VALUE;
}

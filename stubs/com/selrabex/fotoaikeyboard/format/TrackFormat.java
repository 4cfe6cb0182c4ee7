package com.selrabex.fotoaikeyboard.format;

/** Stand-in for Media3's track format, with the fields the copied SCTE-35 section reader reads. */
public final class TrackFormat {
    public final String sampleMimeType;
    public final long subsampleOffset;

    public TrackFormat(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.subsampleOffset = builder.subsampleOffset;
    }

    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.subsampleOffset = subsampleOffset;
        return builder;
    }
}
